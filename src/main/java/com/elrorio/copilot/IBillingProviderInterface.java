/*
 * Contract for a billing back end: a client registers for results, then feature details, purchases
 * and restores are requested, and activity results are forwarded here.
 */
package com.elrorio.copilot;

import android.content.Intent;

import java.util.List;

public interface IBillingProviderInterface {
    
    public void registerClient(IBillingClientInterface client);
    
    public void requestFeatureDetails(List<String> featureIds);
    
    public void requestPurchase(String featureId);
    
    public void requestRestorePurchases();
    
    public void purchaseComplete(String featureId, String purchaseToken);
    
    public boolean onActivityResult(int requestCode, int resultCode, Intent data);
    
    public boolean checkBillingSupported();
    
    public void tearDown();
    
}
