// Stand-in for the Appboy Android SDK's SlideupCloser, which no registry serves. It records
// whether the slide-up it closes was closed, and whether animated.
package com.appboy.ui.slideups;

public class SlideupCloser {
    private Boolean closedAnimated = null;

    public synchronized void close(boolean animated) {
        // This only records the call and closes no view.
        closedAnimated = animated;
    }

    /** Null until closed, then whether the close was animated. */
    public synchronized Boolean closedAnimated() {
        return closedAnimated;
    }
}
