/*
 * Handles Appboy in-app message callbacks by logging each stage and returning fixed answers, with
 * the only real work in click handling. A click on a message whose click action is NONE flattens
 * the message extras into one string and passes it to the native app's slide-up handler. It then
 * closes the message and reports the click as handled; other clicks return false.
 */
package com.elrorio.copilot.util;

import android.util.Log;

import com.elrorio.copilot.NativeApp;
import com.appboy.enums.inappmessage.ClickAction;
import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.IInAppMessageManagerListener;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;

import java.util.Map;

/**
 * Displays in-app messages immediately and forwards clicks on messages without a click action to the native app.
 */
public class AppboyInAppMessageManagerListener implements IInAppMessageManagerListener
{
    private static final String TAG = "AppboyInAppMessage";

    @Override
    public boolean onInAppMessageReceived(final IInAppMessage inAppMessage) {
        Log.d(TAG, "Received In App Message.");
        return false;
    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(final IInAppMessage inAppMessage) {
        Log.d(TAG, "In App Message will be displayed");
        return InAppMessageOperation.DISPLAY_NOW;

    }

    @Override
    public boolean onInAppMessageClicked(final IInAppMessage inAppMessage, final InAppMessageCloser inAppMessageCloser) {
        boolean result = false;

        Log.d(TAG, "In App Message clicked.");

        // Extras are joined as key=value pairs separated by semicolons in the map's iteration
        // order, so a→1 and b→2 give "a=1;b=2", and no extras give an empty string.
        if(inAppMessage.getClickAction() == ClickAction.NONE)
        {
            String sKeyValuePairs = "";
            for(Map.Entry<String, String> entry : inAppMessage.getExtras().entrySet())
            {
                if(sKeyValuePairs.length() > 0)
                    sKeyValuePairs += ";";

                sKeyValuePairs += entry.getKey();
                sKeyValuePairs += "=";
                sKeyValuePairs += entry.getValue();
            }

            // The message is still closed and the click still counted as handled when no native
            // app instance exists.
            if(NativeApp.getNativeApp() != null)
                NativeApp.getNativeApp().handleSlideupMessageClick(sKeyValuePairs);

            inAppMessageCloser.close(false);
            result = true;
        }

        return result;
    }

    @Override
    public boolean onInAppMessageButtonClicked(final MessageButton button, final InAppMessageCloser inAppMessageCloser) {
        return false;
    }

    @Override
    public void onInAppMessageDismissed(final IInAppMessage inAppMessage) {
    }
}
