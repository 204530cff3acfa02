// Stand-in for the Play Store's in-app billing service, the store behind
// com.elrorio.copilot.BillingManager (no registry serves it, no host runs it). It answers as a store
// where nothing has been paid: a purchase through the app is refused as unpaid, and a product counts
// as bought only after a test's own call to markBought. It keeps the catalogue a test gives it and
// records every request it is told.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingStore {

    public static final class Product {
        public final String id;
        public final String title;
        public final String description;
        public final String price;

        Product(String id, String title, String description, String price) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.price = price;
        }
    }

    private static final Map<String, Product> catalogue = new LinkedHashMap<String, Product>();
    /** Product id to purchase token. */
    private static final Map<String, String> bought = new LinkedHashMap<String, String>();
    private static final List<String> requests = new ArrayList<String>();

    private BillingStore() {
    }

    /** For tests: a product the store offers. */
    public static synchronized void addProduct(String id, String title, String description, String price) {
        catalogue.put(id, new Product(id, title, description, price));
    }

    /** For tests only: records the product as bought and returns its purchase token. */
    public static synchronized String markBought(String productId) {
        String token = UUID.randomUUID().toString();
        bought.put(productId, token);
        return token;
    }

    /** For tests: what the store was told, one line per request. */
    public static synchronized List<String> requests() {
        return new ArrayList<String>(requests);
    }

    public static synchronized void reset() {
        catalogue.clear();
        bought.clear();
        requests.clear();
    }

    public static synchronized boolean isBillingSupported(String packageName) {
        requests.add("isBillingSupported " + packageName);
        return true;
    }

    /** The offered products among the ids asked for, in the order asked. */
    public static synchronized List<Product> getProductDetails(String packageName, List<String> productIds) {
        requests.add("getProductDetails " + packageName + " " + productIds);
        List<Product> found = new ArrayList<Product>();
        for (String id : productIds) {
            if (catalogue.containsKey(id))
                found.add(catalogue.get(id));
        }
        return found;
    }

    /** @return the purchase token of a bought product, or null: the store takes no payment. */
    public static synchronized String purchase(String packageName, String productId) {
        requests.add("purchase " + packageName + " " + productId);
        // No purchase flow is shown and no payment taken, so only a token from markBought comes
        // back, where the Play Store would let the user pay.
        return bought.get(productId);
    }

    /** Product id to purchase token of every bought product. */
    public static synchronized Map<String, String> getPurchases(String packageName) {
        requests.add("getPurchases " + packageName);
        return new LinkedHashMap<String, String>(bought);
    }

    /** @return whether the token is the one the store gave for that product. */
    public static synchronized boolean acknowledge(String packageName, String productId, String purchaseToken) {
        requests.add("acknowledge " + packageName + " " + productId + " " + purchaseToken);
        return purchaseToken != null && purchaseToken.equals(bought.get(productId));
    }
}
