/*
 * Implements IBillingProviderInterface by calling static BillingStore methods with the app's
 * package name. Results go back through the registered IBillingClientInterface or through
 * NativeApp. Feature details and successful purchases go to the client; failed purchases and
 * restores go straight to NativeApp. After tearDown drops the client, results are still computed
 * but not delivered.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingStore;
import com.elrorio.copilot.util.NativeEnumMask;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing provider over the store. The store answers each request at once, so no store activity
 * is started and no activity result belongs to it. A refused purchase reaches the engine as a
 * failed purchase event, as the older billing service sent it.
 */
public class BillingManager implements IBillingProviderInterface
{
	private final String mPackageName;
	/**
	 * Null until registerClient and again after tearDown; every delivery to it checks for null.
	 */
	private IBillingClientInterface mClient = null;

	public BillingManager(Activity activity, int requestCode)
	{
		mPackageName = activity.getPackageName();
	}

	@Override
	public void registerClient(IBillingClientInterface client)
	{
		mClient = client;
	}

	@Override
	public void requestFeatureDetails(List<String> featureIds)
	{
		ArrayList<BillingFeature> features = new ArrayList<BillingFeature>();
		// Products keep the order BillingStore returns them in; the list is built even when no
		// client is registered.
		for (BillingStore.Product product : BillingStore.getProductDetails(mPackageName, featureIds))
			features.add(new BillingFeature(product.id, product.title, product.description, product.price));

		if (mClient != null)
			mClient.processBillingFeatures(features);
	}

	@Override
	public void requestPurchase(String featureId)
	{
		final String purchaseToken = BillingStore.purchase(mPackageName, featureId);
		// A null token counts as failure; the event then carries CODE_CPSTORE_PURCHASE_FAILED (1)
		// with zero for the remaining arguments.
		if (purchaseToken != null)
		{
			if (mClient != null)
				mClient.notifyPurchaseSuccess(featureId, purchaseToken);
		}
		else
		{
			final NativeApp nativeApp = NativeApp.getNativeApp();
			if (nativeApp != null)
				nativeApp.sendEvent(NativeEnumMask.EVENT_BILLING_PURCHASE_COMPLETE.getNativeValue(), NativeEnumMask.CODE_CPSTORE_PURCHASE_FAILED.getNativeValue(), 0, 0, 0, 0);
		}
	}

	@Override
	public void requestRestorePurchases()
	{
		final NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null)
			nativeApp.restoreComplete(BillingStore.getPurchases(mPackageName).keySet().toArray(new String[0]));
	}

	/**
	 * The engine has taken the purchase; the store is told so.
	 */
	@Override
	public void purchaseComplete(String featureId, String purchaseToken)
	{
		BillingStore.acknowledge(mPackageName, featureId, purchaseToken);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// False tells the caller the result was not consumed here.
		return false;
	}

	@Override
	public boolean checkBillingSupported()
	{
		return BillingStore.isBillingSupported(mPackageName);
	}

	@Override
	public void tearDown()
	{
		mClient = null;
	}
}
