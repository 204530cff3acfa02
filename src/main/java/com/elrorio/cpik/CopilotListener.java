/*
 * Keeps a process-wide list of listeners for navigation-engine events and one separate hook that
 * answers speed-limit questions. The package-level signal methods turn native Swig objects into
 * Java Favorite and Stop values, free the native favorites, then call the matching callback on
 * each registered listener in the order they were added. Because the list is copy-on-write,
 * registering or unregistering during a dispatch does not change the loop already running.
 * Subclasses override only the callbacks they need, since every default does nothing or returns
 * false. Startup is delivered later on the main thread; every other signal runs on the caller's
 * thread.
 */
package com.elrorio.cpik;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.evlero.cpik.SwigFavorite;
import com.evlero.cpik.SwigFavoriteList;
import com.evlero.cpik.SwigMapStop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CopilotListener {
    /**
     * Only one hook exists at a time; registerHook replaces it, and null clears it so both hook
     * calls return false.
     */
    private static CopilotListener copilotHook;
    /**
     * Duplicates are allowed: adding the same listener twice makes it receive every event twice,
     * and one unregister removes only one copy.
     */
    private static List<CopilotListener> listeners = new CopyOnWriteArrayList<CopilotListener>();

    public boolean shouldUseCPIKOverSpeedControl() {
        return false;
    }

    public boolean showOverSpeedWarning(int currentSpeed, int speedLimit) {
        return false;
    }

    public void onFavoriteAdded(Favorite addedFavorite) {}

    public void onFavoriteEdited(Favorite favoriteBefore, Favorite favoriteAfter) {}

    public void onFavoriteDeleted(List<Favorite> favoriteList) {}

    public void onMapStopClicked(StopClickedInfo clickInfo) {}

    public void onCPStartup() {}

    public void onCPShutdown() {}

    public void onMinimize() {}

    /**
     * The flag reports whether the engine already handled the key; the void return means a
     * listener cannot change that outcome.
     */
    public void onKeyDown(int keyCode, KeyEvent event, boolean bHandledByCopilot) {}

    public void onKeyLongPress(int keyCode, KeyEvent event, boolean bHandledByCopilot) {}

    public void onKeyMultiple(int keyCode, int count, KeyEvent event,
                              boolean bHandledByCopilot) {}

    public void onKeyUp(int keyCode, KeyEvent event, boolean bHandledByCopilot) {}

    /**
     * Null is ignored without error, and there is no check for a listener already in the list.
     */
    public static void registerListener(CopilotListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Returns true only when one occurrence was actually removed; null returns false.
     */
    public static boolean unregisterListener(CopilotListener listener) {
        return (listener != null) ? listeners.remove(listener) : false;
    }

    /**
     * Overwrites any earlier hook without notice, and always returns true.
     */
    public static boolean registerHook(CopilotListener listener) {
        copilotHook = listener;

        return true;
    }

    static boolean callSpeedlimitQueryHook() {

        return (copilotHook == null) ? false : copilotHook.shouldUseCPIKOverSpeedControl();

    }

    static boolean callSpeedlimitHook(int currentSpeed, int speedLimit) {

        return (copilotHook == null) ? false : copilotHook.showOverSpeedWarning(currentSpeed,
                speedLimit);

    }



    /**
     * The count includes duplicate registrations.
     */
    protected static int getListenerCount(){ return listeners.size();}
    /**
     * Latitude and longitude arrive as integers in millionths of a degree, so 40712776 becomes
     * 40.712776. The native object is freed right after copying, and one Favorite instance is
     * shared by all listeners.
     */
    static void signalFavoriteAdded(SwigFavorite swigFavorite) {
        Favorite retFav = new Favorite(swigFavorite.GetName(), swigFavorite.GetStreetAddress(),
                swigFavorite.GetCity(), swigFavorite.GetState(), swigFavorite.GetCountry(),
                swigFavorite.GetZipCode(),
                Favorite.FavoriteType.getFavoriteType(swigFavorite.GetType()),
                (double)swigFavorite.GetLatitude() / 1000000.0d,
                (double)swigFavorite.GetLongitude() / 1000000.0d);
        swigFavorite.delete();

        for (CopilotListener l : listeners) {
            l.onFavoriteAdded(retFav);
        }
    }

    /**
     * Both favorites are copied and freed before any listener runs, so listeners only see Java
     * copies.
     */
    static void signalFavoriteEdited(SwigFavorite swigFavoriteBefore,
                                     SwigFavorite swigFavoriteAfter) {
        Favorite retFavBefore = new Favorite(swigFavoriteBefore.GetName(),
                swigFavoriteBefore.GetStreetAddress(), swigFavoriteBefore.GetCity(),
                swigFavoriteBefore.GetState(), swigFavoriteBefore.GetCountry(),
                swigFavoriteBefore.GetZipCode(),
                Favorite.FavoriteType.getFavoriteType(swigFavoriteBefore.GetType()),
                (double)swigFavoriteBefore.GetLatitude() / 1000000.0d,
                (double)swigFavoriteBefore.GetLongitude() / 1000000.0d);
        swigFavoriteBefore.delete();

        Favorite retFavAfter = new Favorite(swigFavoriteAfter.GetName(),
                swigFavoriteAfter.GetStreetAddress(), swigFavoriteAfter.GetCity(),
                swigFavoriteAfter.GetState(), swigFavoriteAfter.GetCountry(),
                swigFavoriteAfter.GetZipCode(),
                Favorite.FavoriteType.getFavoriteType(swigFavoriteAfter.GetType()),
                (double)swigFavoriteAfter.GetLatitude() / 1000000.0d,
                (double)swigFavoriteAfter.GetLongitude() / 1000000.0d);
        swigFavoriteAfter.delete();

        for (CopilotListener l : listeners) {
            l.onFavoriteEdited(retFavBefore, retFavAfter);
        }
    }

    /**
     * Each element is freed after copying, then the list itself; an empty list still reaches every
     * listener as an empty Java list.
     */
    static void signalFavoriteDeleted(SwigFavoriteList favoriteList) {
        List<Favorite> retList = new ArrayList<Favorite>();
        for (int i = 0; i < favoriteList.Count(); i++) {
            SwigFavorite swigFavorite = favoriteList.Get(i);

            Favorite retFav = new Favorite(swigFavorite.GetName(), swigFavorite.GetStreetAddress(),
                    swigFavorite.GetCity(), swigFavorite.GetState(), swigFavorite.GetCountry(),
                    swigFavorite.GetZipCode(),
                    Favorite.FavoriteType.getFavoriteType(swigFavorite.GetType()),
                    (double)swigFavorite.GetLatitude() / 1000000.0d,
                    (double)swigFavorite.GetLongitude() / 1000000.0d);

            retList.add(retFav);
            swigFavorite.delete();
        }
        favoriteList.delete();

        // All listeners get the same list instance, so a listener that changes it alters what
        // later listeners see.
        for (CopilotListener l : listeners) {
            l.onFavoriteDeleted(retList);
        }
    }

    static void signalStopClicked(SwigMapStop swigMapStop) {

        for (CopilotListener l : listeners) {
            // A fresh Stop and StopClickedInfo are built for each listener.
            l.onMapStopClicked(new StopClickedInfo(new Stop(swigMapStop)));
        }
    }

    static void signalCPStartup() {
        // Copying here fixes the set at signal time, so listeners registered before the posted
        // task runs are not notified.
        final CopyOnWriteArrayList<CopilotListener> test_listeners = new CopyOnWriteArrayList<CopilotListener>(
            listeners);
        // Notifies a snapshot of the current listeners on the main thread after a one-second delay.
        Runnable r = new Runnable() {
            public void run() {
                // The sleep runs on the main thread and blocks it for that second; an interrupt is
                // only logged and the callbacks still run.
                try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace(); }
                for (CopilotListener l : test_listeners) {
                    l.onCPStartup();
                }
            }
        };
        // Posting returns at once, so this method finishes before any onCPStartup call.
        new Handler(Looper.getMainLooper()).post(r);

    }

    static void signalCPShutdown() {
        // Shutdown, minimize and key callbacks run synchronously on the calling thread, unlike
        // startup.
        for (CopilotListener l : listeners) {
            l.onCPShutdown();
        }
    }

    static void signalMinimize() {
        for (CopilotListener l : listeners) {
            l.onMinimize();
        }
    }

    static void signalOnKeyDown(int keyCode, KeyEvent event, boolean bHandledByCopilot) {
        for (CopilotListener l : listeners) {
            l.onKeyDown(keyCode, event, bHandledByCopilot);
        }
    }

    static void signalOnKeyLongPress(int keyCode, KeyEvent event, boolean bHandledByCopilot) {
        for (CopilotListener l : listeners) {
            l.onKeyLongPress(keyCode, event, bHandledByCopilot);
        }
    }

    /**
     * The repeat count is passed to listeners unchanged.
     */
    static void signalOnKeyMultiple(int keyCode, int count, KeyEvent event,
            boolean bHandledByCopilot) {
        for (CopilotListener l : listeners) {
            l.onKeyMultiple(keyCode, count, event, bHandledByCopilot);
        }
    }

    static void signalOnKeyUp(int keyCode, KeyEvent event, boolean bHandledByCopilot) {
        for (CopilotListener l : listeners) {
            l.onKeyUp(keyCode, event, bHandledByCopilot);
        }
    }

    private static boolean hasListeners() {
        return listeners.size() > 0;
    }
}
