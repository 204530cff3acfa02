// Stand-in for the Appboy Android SDK's slide-up manager listener interface, which no registry
// serves.
package com.appboy.ui.slideups;

import com.appboy.models.Slideup;

public interface ISlideupManagerListener {
    boolean onSlideupReceived(Slideup slideup);

    SlideupOperation beforeSlideupDisplayed(Slideup slideup);

    void onSlideupDismissed(Slideup slideup);

    boolean onSlideupClicked(Slideup slideup, SlideupCloser slideupCloser);
}
