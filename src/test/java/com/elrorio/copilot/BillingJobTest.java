/*
 * Drives the billing bridge from start to finish against the BillingStore fake. A product is
 * listed, a purchase is refused while it is unpaid, the same purchase succeeds once the product is
 * marked bought, and it is then restored. Last, the activity result path sends the acknowledgement
 * and a support check to the store. Every call goes through Engine.call as the engine would make
 * it, and each outcome is read back from the call recorded under its engine-side name. Order
 * matters: the product must exist before requestAllProducts, and markBought must come before the
 * second requestPurchase.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingStore;

import engine.Engine;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingJobTest {
    @Test
    public void theStoreSellsNothingUntilAProductIsPaidFor() {
        CopilotActivity activity = CopilotHost.start();
        NativeApp app = NativeApp.getNativeApp();
        // Only map_eu is added, so map_mars is unknown to the store and the returned list holds
        // one product.
        BillingStore.addProduct("map_eu", "Europe", "Maps of Europe", "9.99 EUR");

        assertEquals(true, Engine.call(app, "checkBillingSupported"));
        Engine.call(app, "requestAllProducts", new ArrayList<String>(Arrays.asList("map_eu", "map_mars")));
        List<?> products = (List<?>) Engine.last("OnProductsRequestFinished")[0];
        assertEquals(1, products.size());
        BillingFeature map = (BillingFeature) products.get(0);
        assertEquals(Arrays.asList("map_eu", "Europe", "Maps of Europe", "9.99 EUR"), Arrays.asList(map.productId, map.title, map.description, map.price));

        // unpaid: the engine hears the purchase failed (EVENT_BILLING_PURCHASE_COMPLETE, CODE_CPSTORE_PURCHASE_FAILED)
        Engine.call(app, "requestPurchase", "map_eu");
        assertArrayEquals(new Object[] {18L, 1L, 0L, 0L, 0L, 0L}, Engine.last("sendEvent"));
        // A refused purchase must not leave a pending transaction; null shows
        // addPendingTransaction was never called.
        assertNull(Engine.last("addPendingTransaction"));

        // markBought returns the purchase token that the pending transaction and purchaseComplete
        // must both carry.
        String token = BillingStore.markBought("map_eu");
        Engine.call(app, "requestPurchase", "map_eu");
        assertArrayEquals(new Object[] {"map_eu", token}, Engine.last("addPendingTransaction"));
        Engine.call(app, "purchaseComplete", "map_eu", token);
        Engine.call(app, "requestRestorePurchases");
        // The restore reports the one product bought, as a String array.
        assertArrayEquals(new String[] {"map_eu"}, (String[]) Engine.last("restoreComplete")[0]);

        activity.onActivityResult(1, Activity.RESULT_OK, new Intent()); // BILLING's request code
        List<String> told = BillingStore.requests();
        // The acknowledgement is found with contains because isBillingSupported is the last
        // request logged, after it.
        assertTrue(told.contains("acknowledge " + app.getPackageName() + " map_eu " + token));
        assertEquals("isBillingSupported " + app.getPackageName(), told.get(told.size() - 1));
    }
}
