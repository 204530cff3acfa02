// Stand-in for the Appboy Android SDK's slide-up enums (com.appboy.enums.Slideup), which no
// registry serves. Called members only.
package com.appboy.enums;

public final class Slideup {
    private Slideup() {
    }

    /** What tapping a slide-up does; NONE leaves it to the app. */
    public enum ClickAction {
        /**
         * Only NONE is here, while the SDK also has NEWS_FEED and URI.
         */
        NONE
    }
}
