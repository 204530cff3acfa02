// Stand-in for the Appboy Android SDK's Appboy class (slide-up generation), which no registry
// serves. Called members only; it records what it is told and keeps the current user, which
// changeUser sets. Nothing is sent anywhere.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static Appboy instance;

    private final List<String> told = new ArrayList<String>();
    private AppboyUser currentUser = new AppboyUser(null);

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null)
            instance = new Appboy();
        return instance;
    }

    public synchronized void openSession(Activity activity) {
        told.add("openSession");
    }

    public synchronized void closeSession(Activity activity) {
        told.add("closeSession");
    }

    public synchronized void logCustomEvent(String eventName) {
        told.add("customEvent " + eventName);
    }

    public synchronized void logPurchase(String productId, String currencyCode, BigDecimal price) {
        told.add("purchase " + productId + " " + currencyCode + " " + price);
    }

    public synchronized void logPushNotificationOpened(String campaignId) {
        told.add("pushNotificationOpened " + campaignId);
    }

    public synchronized void requestSlideupRefresh() {
        // This is only recorded and nothing is fetched, so no slide-up reaches the listener unless
        // a test hands one over.
        told.add("requestSlideupRefresh");
    }

    public synchronized void unregisterAppboyPushMessages() {
        told.add("unregisterAppboyPushMessages");
    }

    /** A new user id starts a new user; the same id keeps the current one. */
    public synchronized void changeUser(String userId) {
        if (!userId.equals(currentUser.getUserId()))
            currentUser = new AppboyUser(userId);
        told.add("changeUser " + userId);
    }

    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    /** For tests: what this SDK was told, in order. */
    public synchronized List<String> told() {
        return new ArrayList<String>(told);
    }
}
