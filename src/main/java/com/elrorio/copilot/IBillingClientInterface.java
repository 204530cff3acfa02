/*
 * Callbacks a billing provider uses to report purchases and feature details.
 */
package com.elrorio.copilot;

import java.util.ArrayList;

interface IBillingClientInterface {
	
	public void notifyPurchaseSuccess(String featureId, String purchaseToken);
	
	public void processBillingFeatures(ArrayList<BillingFeature> BillingFeatures);
	
}
