// Stand-in for the Appboy Android SDK's SlideupOperation, which no registry serves. Called members
// only.
package com.appboy.ui.slideups;

public enum SlideupOperation {
    /**
     * Only DISPLAY_NOW is here, while the SDK also has DISPLAY_LATER and DISCARD.
     */
    DISPLAY_NOW
}
