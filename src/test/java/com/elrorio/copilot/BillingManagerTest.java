package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.vending.billing.BillingStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest
{
	private final List<String> m_Purchases = new ArrayList<String>();

	@After
	public void emptyTheStore()
	{
		BillingStore.reset();
	}

	@Test
	public void aPurchaseSucceedsOnlyForAProductThatIsPaidFor()
	{
		final BillingManager billing = new BillingManager(Robolectric.buildActivity(Activity.class).get(), 1);
		billing.registerClient(new IBillingClientInterface() {
			@Override
			public void notifyPurchaseSuccess(String featureId, String purchaseToken)
			{
				m_Purchases.add(featureId + " " + purchaseToken);
			}

			@Override
			public void processBillingFeatures(ArrayList<BillingFeature> features)
			{
			}
		});

		billing.requestPurchase("map_eu");
		assertTrue(m_Purchases.isEmpty());

		final String token = BillingStore.markBought("map_eu");
		billing.requestPurchase("map_eu");
		assertEquals(Arrays.asList("map_eu " + token), m_Purchases);
	}
}
