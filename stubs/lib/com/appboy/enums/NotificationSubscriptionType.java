// Stand-in for the Appboy Android SDK's NotificationSubscriptionType, which no registry serves.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN,
    SUBSCRIBED,
    UNSUBSCRIBED
}
