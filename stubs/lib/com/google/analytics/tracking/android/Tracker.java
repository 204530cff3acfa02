// Stand-in for Google Analytics for Android v2 (Tracker), which no registry serves. Called members
// only; it records the hits it is given and sends nothing.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final String trackingId;
    private final List<String> hits = new ArrayList<String>();
    private double sampleRate = 100;
    private boolean startSession = false;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public synchronized void setSampleRate(double sampleRate) {
        // The rate is written onto each hit, but no hit is dropped by it, as the library's
        // sampling would.
        this.sampleRate = sampleRate;
    }

    /** The next hit starts a new session. */
    public synchronized void setStartSession(boolean startSession) {
        this.startSession = startSession;
    }

    public synchronized void sendView(String appScreen) {
        record("view " + appScreen);
    }

    public synchronized void sendEvent(String category, String action, String label, Long value) {
        record("event " + category + "/" + action + "/" + label + "/" + value);
    }

    private void record(String hit) {
        hits.add((startSession ? "session " : "") + hit + " @" + sampleRate);
        startSession = false;
    }

    /** For tests: the hits recorded, in order. */
    public synchronized List<String> hits() {
        return new ArrayList<String>(hits);
    }
}
