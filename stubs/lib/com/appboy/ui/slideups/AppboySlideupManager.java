// Stand-in for the Appboy Android SDK's AppboySlideupManager, which no registry serves. Called
// members only; it keeps the listener and the activity it is given.
package com.appboy.ui.slideups;

import android.app.Activity;

public class AppboySlideupManager {
    private static final AppboySlideupManager instance = new AppboySlideupManager();

    private ISlideupManagerListener listener;
    private Activity activity;

    public static AppboySlideupManager getInstance() {
        return instance;
    }

    public synchronized void setCustomSlideupManagerListener(ISlideupManagerListener listener) {
        this.listener = listener;
    }

    public synchronized void registerSlideupManager(Activity activity) {
        // The activity is only kept and nothing is shown on it, where the SDK displays slide-ups.
        this.activity = activity;
    }

    public synchronized void unregisterSlideupManager(Activity activity) {
        if (this.activity == activity)
            this.activity = null;
    }

    /** For tests: the listener that slide-ups go to, and the activity they show on (or null). */
    public synchronized ISlideupManagerListener listener() {
        return listener;
    }

    public synchronized Activity registeredActivity() {
        return activity;
    }
}
