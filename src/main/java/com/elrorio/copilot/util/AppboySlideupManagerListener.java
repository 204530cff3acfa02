package com.elrorio.copilot.util;

import android.util.Log;

import com.elrorio.copilot.NativeApp;
import com.appboy.enums.Slideup.ClickAction;
import com.appboy.models.Slideup;
import com.appboy.ui.slideups.ISlideupManagerListener;
import com.appboy.ui.slideups.SlideupCloser;
import com.appboy.ui.slideups.SlideupOperation;

import java.util.Map;

/**
 * Receives slideup callbacks. Only slideups with no click action are forwarded to the native app.
 */
public class AppboySlideupManagerListener implements ISlideupManagerListener
{   
    private static final String TAG = "AppboySlideups";

    @Override
    public boolean onSlideupReceived(Slideup slideup)
    {
        Log.d(TAG, "Received slideup.");
        // Return false to display this slideup.
        return false;
    }

    @Override
    public SlideupOperation beforeSlideupDisplayed(Slideup slideup)
    {
        Log.d(TAG, "Slideup will be displayed");
        
        // This method will be called when a slide-up is displayed. Return DISPLAY_NOW to show immediately, and
        // DISPLAY_LATER to hide the slide-up.
        return SlideupOperation.DISPLAY_NOW;
    }

    @Override
    public void onSlideupDismissed(Slideup slideup)
    {
        // This method will be called when the slide-up will be dismissed.    
    }

    @Override
    public boolean onSlideupClicked(Slideup slideup, SlideupCloser slideupCloser)
    {
       Log.d(TAG, "Slideup clicked.");
    
       boolean bHandled = false;
      
       // Other click actions return false, which leaves them to the SDK.
       if (slideup.getClickAction() == ClickAction.NONE)
       {
           // Extras are joined as key=value pairs separated by ';'. For example, {a=1, b=2} gives
           // "a=1;b=2" in map iteration order, and no extras give "".
           String sKeyValuePairs = "";
           for (Map.Entry<String, String> entry : slideup.getExtras().entrySet())
           {
               if (sKeyValuePairs.length() > 0)
                   sKeyValuePairs += ";";
               sKeyValuePairs += entry.getKey();
               sKeyValuePairs += "=";
               sKeyValuePairs += entry.getValue();
           }

           if (NativeApp.getNativeApp() != null)
               NativeApp.getNativeApp().handleSlideupMessageClick(sKeyValuePairs);
           
           // The slideup is closed even when no native app exists to receive the message.
           slideupCloser.close(false);
           
           bHandled = true;
       }
       
       return bHandled;
    }
};
