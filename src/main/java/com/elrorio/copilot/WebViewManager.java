/*
 * Keeps a static table of ALKWebView instances keyed by integer ids and runs all view work on the
 * main thread by posting Runnables to a main-looper Handler. Callers may be on any thread: the
 * view is looked up at call time, and the actual work happens later, so a true result means only
 * that a task was queued. A view exists only after the task posted by createWebView has run, and
 * closeWebView's task removes it again. When a posted task for hide, show, loadUrl or
 * resizeWebView finds no view, it sends EVENT_WEB_BROWSER_KILL to the NativeApp instead, if one
 * exists.
 */
package com.elrorio.copilot;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.elrorio.copilot.util.ALKWebView;
import com.elrorio.copilot.util.NativeEnumMask;

public class WebViewManager
{
    /**
     * Entries are added and removed only inside posted tasks. The create task, loadUrl and
     * resizeWebView lock on this array; the other lookups do not.
     */
    private static final SparseArray<ALKWebView> mWebViewArray = new SparseArray<ALKWebView>();
    /**
     * Tasks posted here run one at a time, in posting order, on the UI thread.
     */
    private static final Handler mUIHandler = new Handler(Looper.getMainLooper());

    static boolean canGoBack(int viewId)
    {
        ALKWebView webView = mWebViewArray.get(viewId);
        // An unknown id reports false rather than failing.
        return webView != null ? webView.canGoBack() : false;
    }

    static boolean canGoForward(int viewId)
    {
        ALKWebView webView = mWebViewArray.get(viewId);
        return webView != null ? webView.canGoForward() : false;
    }

    /**
     * The view is looked up now but removed later on the UI thread; an unknown id gives a null
     * view and the call returns false without posting a task.
     */
    static boolean closeWebView(final int iViewId)
    {
        final ALKWebView view = mWebViewArray.get(iViewId);
        if(view == null)
            return false;
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                view.close();
                // The view is closed before it is detached from the layout, and its id is freed
                // only afterwards.
                CopilotApplication.getSelf().mLayout.removeView(view);
                mWebViewArray.remove(iViewId);

                // Focus returns to the application's main view once the web view is gone.
                CopilotApplication.getSelf().getView().requestFocus();
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean createWebView(final int iViewId)
    {
        boolean bRet=false;

        // This check only sees entries whose create task has already run. A second call for the
        // same id before that point also returns true and posts another task.
        if(mWebViewArray.get(iViewId) == null)
        {
            final Runnable task = new Runnable()
            {
                public void run()
                {
                    synchronized(mWebViewArray) {
                        mWebViewArray.put(iViewId,new ALKWebView(CopilotApplication.getContext()));

                        // init and addView read the new view back from the array while still
                        // holding the lock taken for the put.
                        mWebViewArray.get(iViewId).init();
                        
                        CopilotApplication.getSelf().mLayout.addView(mWebViewArray.get(iViewId));
                    }
                }
            };
            mUIHandler.post(task);
            bRet=true;
        }
        
        return bRet;
    }

    static String getHeadingTitle(int viewId)
    {
        ALKWebView webView = mWebViewArray.get(viewId);
        // An unknown id yields an empty string, not null.
        return webView != null ? webView.getTitle() : new String();
    }

    /**
     * goBack, goForward, reload and stopLoading return false without posting a task when no view
     * exists for the id.
     */
    static boolean goBack(int viewId)
    {
        final ALKWebView view = mWebViewArray.get(viewId);
        if(view == null)
            return false;
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                view.goBack();
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean goForward(int viewId)
    {
        final ALKWebView view = mWebViewArray.get(viewId);
        if(view == null)
            return false;
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                view.goForward();
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean hideWebView(int viewId)
    {
        // Unlike goBack, this returns true even for an unknown id; the missing view is reported
        // through the kill event when the task runs.
        final ALKWebView view = mWebViewArray.get(viewId);
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                if(view == null){
                    NativeApp nativeApp = NativeApp.getNativeApp();
                    if(nativeApp != null) {
                        nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_KILL.getNativeValue(), 0, 0, 0, 0, 0);
                    }
                }else{
                    view.hide();
                    CopilotApplication.getSelf().getView().requestFocus();
                }
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean loadUrl(final String url, int iViewId)
    {
        final ALKWebView view;
        synchronized(mWebViewArray) {
            view = mWebViewArray.get(iViewId);
        }

        final Runnable task = new Runnable()
        {
            public void run()
            {
                if(view == null){
                    NativeApp nativeApp = NativeApp.getNativeApp();
                    if(nativeApp != null) {
                        nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_KILL.getNativeValue(), 0, 0, 0, 0, 0);
                    }
                }else{
                    // Requesting the URL already shown reloads it. A null current URL, as before
                    // anything has loaded, takes the loadUrl branch.
                    if(view.getUrl()!=null && view.getUrl().equals(url)){
                        view.reload();
                    }else{
                        view.loadUrl(url);
                    }
                }
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean reload(int viewId)
    {
        final ALKWebView view = mWebViewArray.get(viewId);
        if(view == null)
            return false;
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                view.reload();
            }
        };
        mUIHandler.post(task);
        return true;
    }

    /**
     * No result is returned; a missing view is reported only through the kill event.
     */
    static void resizeWebView(final int x, final int y, final int width, final int height, int viewId)
    {
        final ALKWebView view;
        synchronized(mWebViewArray) {
            view = mWebViewArray.get(viewId);
        }
        final Runnable task = new Runnable()
        {
            public void run()
            {
                if(view == null){
                    NativeApp nativeApp = NativeApp.getNativeApp();
                    if(nativeApp != null) {
                        nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_KILL.getNativeValue(), 0, 0, 0, 0, 0);
                    }
                }else{
                    // The existing params are updated first, then replaced by RelativeLayout
                    // params carrying the offset. For x=10, y=20, width=300, height=200, the view
                    // becomes 300 by 200 with left margin 10 and top margin 20.
                    view.getLayoutParams().height = height;
                    view.getLayoutParams().width = width;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.leftMargin = x;
                    params.topMargin = y;
                    view.setLayoutParams(params);
                }
            }
        };
        mUIHandler.post(task);
    }

    static boolean showWebView(int viewId)
    {
        final ALKWebView view = mWebViewArray.get(viewId);
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                if(view == null){
                    NativeApp nativeApp = NativeApp.getNativeApp();
                    if(nativeApp != null) {
                        nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_KILL.getNativeValue(), 0, 0, 0, 0, 0);
                    }
                }else{
                    // Unlike hideWebView, showing does not move focus.
                    view.show();                 
                }
            }
        };
        mUIHandler.post(task);
        return true;
    }

    static boolean stopLoading(int viewId)
    {
        final ALKWebView view = mWebViewArray.get(viewId);
        if(view == null)
            return false;
        
        final Runnable task = new Runnable()
        {
            public void run()
            {
                view.stopLoading();
            }
        };
        mUIHandler.post(task);
        return true;
    }
}
