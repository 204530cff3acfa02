/*
 * Wraps the Appboy SDK behind one lazily created shared instance. The host activity is passed in
 * through setContext, sessions and in-app slideup registration follow that activity, and the
 * logging, push, email and custom-attribute methods forward to the current Appboy user. Each of
 * those forwarding methods first asks isUsingAppboy, which decides once whether Appboy is active
 * and caches the answer. setContext must run before the first isUsingAppboy call or any SDK call,
 * since all of them read m_Context.
 */
package com.elrorio.copilot.util;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.elrorio.copilot.eumarket.premiumeupan.R;
import com.appboy.Appboy;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.ui.slideups.AppboySlideupManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class AppboyInterface
{    
    private static final String TAG = "Appboy";
    /**
     * Single shared instance, built on the first getAppboyInterface call and never replaced
     * afterwards.
     */
    static private AppboyInterface m_abInterface = null;
    
    private boolean m_bIsUsingAppboy;
    private Activity m_Context = null;
    private AppboySlideupManagerListener m_Listener = null;
    
    static public AppboyInterface getAppboyInterface()
    {
        if (m_abInterface == null)
            m_abInterface = new AppboyInterface();
        return m_abInterface;
    }
    
    /**
     * Guards the one-time decision in isUsingAppboy; once it is set, later changes to the context
     * or to the API key resource are not read again.
     */
    private boolean m_bCheckOnce = false;
    public boolean isUsingAppboy()
    {
        if (m_bCheckOnce == false)
        {
            // Appboy is enabled only on API level 19 (KitKat) and above with a non-empty API key
            // string; an empty key turns every gated method into a no-op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                String sApiKey = m_Context.getResources().getString(R.string.com_appboy_api_key);
                if (sApiKey.length() > 0)
                    m_bIsUsingAppboy = true;
                else
                    m_bIsUsingAppboy = false;
            }
            else
                m_bIsUsingAppboy = false;

            Log.d(TAG, "isUsingAppboy? " + String.valueOf(m_bIsUsingAppboy));            
            m_bCheckOnce = true;
        }
        
        return m_bIsUsingAppboy;
    }
    
    public void setContext (Activity context)
    {
        m_Context = context;
    }

    public void openSession()
    {
        Appboy.getInstance(m_Context).openSession(m_Context);
    }
    
    public void closeSession()
    {
        Appboy.getInstance(m_Context).closeSession(m_Context);
    }

    public void registerSlideups()
    {
        // Each call creates a fresh listener, replacing any earlier one before the manager is
        // registered for the current activity.
        m_Listener = new AppboySlideupManagerListener();
        
        AppboySlideupManager.getInstance().setCustomSlideupManagerListener(m_Listener);
        AppboySlideupManager.getInstance().registerSlideupManager(m_Context);
    }

    public void unregisterSlideups()
    {
        AppboySlideupManager.getInstance().unregisterSlideupManager(m_Context);
    }
    
    public void LogEvent(String sEventName)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).logCustomEvent(sEventName);
    }

    public void LogPurchase(String sSku, double dPrice)
    {
        if (isUsingAppboy())
        {
            // The price becomes a BigDecimal built from the double's exact binary value. The
            // currency code comes from the device's default locale rather than from the SKU, so a
            // device set to a Germany locale reports EUR.
            BigDecimal bdPrice = new BigDecimal(dPrice);
            Currency currency = Currency.getInstance(Locale.getDefault()); 
            String sCurrency = currency.getCurrencyCode();
            Appboy.getInstance(m_Context).logPurchase(sSku, sCurrency, bdPrice);
        }
    }
    
    public void RequestSlideupRefresh()
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).requestSlideupRefresh();
    }
    
    public void EnablePushNotifications(boolean bEnable)
    {
        Log.d(TAG, "Appboy EnablePushNotifications " + String.valueOf(bEnable));
        if (isUsingAppboy())
        {
            // Opting in only sets the subscription type, while opting out also unregisters from
            // push messages.
            if (bEnable == true)
                Appboy.getInstance(m_Context).getCurrentUser().setPushNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN);
            else
            {
                Appboy.getInstance(m_Context).getCurrentUser().setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED);
                Appboy.getInstance(m_Context).unregisterAppboyPushMessages();
            }
        }
    }
    
    public void SetUserEmail(String sEmail, boolean bEmailUser)
    {
        if (isUsingAppboy())
        {
            // changeUser runs first so that the email and its subscription type are stored on the
            // user identified by this email, not on the previous user.
            Appboy.getInstance(m_Context).changeUser(sEmail);
            Appboy.getInstance(m_Context).getCurrentUser().setEmail(sEmail);
            NotificationSubscriptionType type = NotificationSubscriptionType.UNSUBSCRIBED;
            if (bEmailUser)
                type = NotificationSubscriptionType.SUBSCRIBED;
            Appboy.getInstance(m_Context).getCurrentUser().setEmailNotificationSubscriptionType(type);
        }        
    }
    
    public void SetAttributeBoolean(String key, boolean value)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().setCustomUserAttribute(key, value);
    }
    
    public void SetAttributeInteger(String key, int value)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().setCustomUserAttribute(key, value);
    }  
    
    public void SetAttributeDouble(String key, double value)
    {
        // The value is narrowed to float before sending, so a value like 0.1 is stored as the
        // nearest float, about 0.100000001.
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().setCustomUserAttribute(key, (float)value);
    }
    
    public void SetAttributeString(String key, String value)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().setCustomUserAttribute(key, value);
    }
    
    public void SetAttributeDate(String key, String value)
    {
        // The date is forwarded as a plain string, through the same call that SetAttributeString
        // makes.
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().setCustomUserAttribute(key, value);
    }    
    
    public void IncrementAttribute(String key, int incrementValue)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().incrementCustomUserAttribute(key, incrementValue);
    }

    public void UnsetAttribute(String key)
    {
        if (isUsingAppboy())
            Appboy.getInstance(m_Context).getCurrentUser().unsetCustomUserAttribute(key);
    }
}
