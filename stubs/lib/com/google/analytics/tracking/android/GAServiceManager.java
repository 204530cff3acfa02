// Stand-in for Google Analytics for Android v2 (GAServiceManager), which no registry serves.
// Called members only; it keeps the dispatch period it is given.
package com.google.analytics.tracking.android;

public class GAServiceManager {
    private static final GAServiceManager instance = new GAServiceManager();

    private int dispatchPeriodSeconds = 1800;

    public static GAServiceManager getInstance() {
        return instance;
    }

    public synchronized void setDispatchPeriod(int dispatchPeriodSeconds) {
        // The period is only kept and no dispatch ever runs.
        this.dispatchPeriodSeconds = dispatchPeriodSeconds;
    }

    public synchronized int getDispatchPeriod() {
        return dispatchPeriodSeconds;
    }
}
