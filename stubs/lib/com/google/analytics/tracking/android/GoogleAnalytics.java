// Stand-in for Google Analytics for Android v2 (GoogleAnalytics), which no registry serves. Called
// members only; it keeps its settings and one tracker per tracking id, and sends nothing.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Map<String, Tracker> trackers = new LinkedHashMap<String, Tracker>();
    private boolean debug = false;
    private boolean appOptOut = false;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new GoogleAnalytics();
        return instance;
    }

    public synchronized void setDebug(boolean debug) {
        this.debug = debug;
    }

    public synchronized void setAppOptOut(boolean optOut) {
        // The flag is only kept, so trackers go on recording hits while opted out, where the
        // library drops them.
        appOptOut = optOut;
    }

    /** The same tracking id gives the same tracker until it is closed. */
    public synchronized Tracker getTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    public synchronized void closeTracker(Tracker tracker) {
        if (tracker != null)
            trackers.remove(tracker.getTrackingId());
    }

    public synchronized boolean isDebug() {
        return debug;
    }

    public synchronized boolean isAppOptOut() {
        return appOptOut;
    }
}
