// Stand-in for the Appboy Android SDK's AppboyUser, which no registry serves. Called members only;
// it records what it is told about the user.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.ArrayList;
import java.util.List;

public class AppboyUser {
    private final String userId;
    /**
     * Each setter below only appends a line here, in call order, whereas the real SDK's user
     * passes the value on to the Appboy backend and keeps nothing to read back.
     */
    private final List<String> told = new ArrayList<String>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    String getUserId() {
        return userId;
    }

    public synchronized void setEmail(String email) {
        told.add("email " + email);
    }

    public synchronized void setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        told.add("push " + type);
    }

    public synchronized void setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        told.add("emailSubscription " + type);
    }

    public synchronized void setCustomUserAttribute(String key, boolean value) {
        told.add("attribute " + key + "=" + value);
    }

    public synchronized void setCustomUserAttribute(String key, int value) {
        told.add("attribute " + key + "=" + value);
    }

    public synchronized void setCustomUserAttribute(String key, float value) {
        told.add("attribute " + key + "=" + value);
    }

    public synchronized void setCustomUserAttribute(String key, String value) {
        told.add("attribute " + key + "=" + value);
    }

    public synchronized void incrementCustomUserAttribute(String key, int increment) {
        told.add("increment " + key + " " + increment);
    }

    public synchronized void unsetCustomUserAttribute(String key) {
        told.add("unset " + key);
    }

    /** For tests: what was told about this user, in order. */
    public synchronized List<String> told() {
        return new ArrayList<String>(told);
    }
}
