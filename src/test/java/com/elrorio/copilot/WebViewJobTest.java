/*
 * Checks a web view placed in the map under id 7 and driven by the engine's calls into
 * WebViewManager. Each call goes through the web helper, which idles the main thread so that the
 * posted work is done before the result is checked. The web events the engine receives are
 * gathered afterwards, and calls for a missing id return false.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.elrorio.copilot.util.ALKWebView;

import engine.Engine;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {
    /** The engine's call of WebViewManager, then the main thread runs what it posted. */
    private static Object web(String method, Object... args) {
        Object result = Engine.call(WebViewManager.class, method, args);
        CopilotHost.idle();
        return result;
    }

    /** The web events the engine got (loading 14, finished 15, error 16, kill 17). */
    private static List<Long> events() {
        List<Long> events = new ArrayList<Long>();
        for (Object[] call : Engine.calls("sendEvent"))
            if ((Long) call[0] >= 14 && (Long) call[0] <= 17)
                events.add((Long) call[0]);
        return events;
    }

    @Test
    public void aWebPageInTheMapLoadsMovesAndReportsToTheEngine() {
        CopilotHost.start();
        assertEquals(true, web("createWebView", 7));
        ALKWebView view = (ALKWebView) CopilotHost.find(CopilotApplication.getSelf().mLayout, ALKWebView.class);
        ShadowWebView host = shadowOf(view);
        // With successful callbacks set, each loadUrl runs the page-started and page-finished
        // callbacks, which the engine gets as 14 and then 15.
        host.performSuccessfulPageLoadClientCallbacks();

        web("loadUrl", "https://example.com/help", 7);
        assertEquals(View.VISIBLE, view.getVisibility());
        web("loadUrl", "https://example.com/news", 7);
        // Here getHeadingTitle gives the loaded address.
        assertEquals("https://example.com/news", web("getHeadingTitle", 7));
        // the host's web engine keeps the pages it loaded
        host.pushEntryToHistory("https://example.com/help");
        host.pushEntryToHistory("https://example.com/news");
        assertEquals(true, web("canGoBack", 7));
        web("goBack", 7);
        assertEquals("https://example.com/help", web("getHeadingTitle", 7));
        assertEquals(true, web("canGoForward", 7));
        web("goForward", 7);
        // Loading the page already shown counts as a reload, so together with the reload call that
        // follows, the reload count reaches 2.
        web("loadUrl", "https://example.com/news", 7); // the page shown: reloaded
        web("reload", 7);
        web("stopLoading", 7);
        assertEquals(List.of(1, 1, 2), List.of(host.getGoBackInvocations(), host.getGoForwardInvocations(), host.getReloadInvocations()));

        // The four numbers become the left margin, top margin, width and height.
        web("resizeWebView", 10, 20, 300, 200, 7);
        RelativeLayout.LayoutParams frame = (RelativeLayout.LayoutParams) view.getLayoutParams();
        assertEquals(List.of(10, 20, 300, 200), List.of(frame.leftMargin, frame.topMargin, frame.width, frame.height));
        web("hideWebView", 7);
        assertEquals(View.INVISIBLE, view.getVisibility());
        web("showWebView", 7);
        assertEquals(View.VISIBLE, view.getVisibility());

        // a page the host's web engine cannot load
        host.performNoPageLoadClientCallbacks();
        web("loadUrl", "https://example.invalid/", 7);
        WebViewClient client = host.getWebViewClient();
        client.onPageStarted(view, "https://example.invalid/", null);
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://example.invalid/");
        assertEquals(View.GONE, view.getVisibility());

        web("closeWebView", 7);
        assertNull(view.getParent());
        // After the close, the view is detached, going back reports false and showing sends
        // nothing. The event list therefore ends with the single 17 of the close, since going
        // back, going forward and reloading add no web events.
        assertFalse((Boolean) web("canGoBack", 7));
        web("showWebView", 7);
        assertEquals(List.of(14L, 15L, 14L, 15L, 14L, 16L, 17L), events());
        // calls on a view that does not exist fail, and the main thread goes on
        assertEquals(false, web("closeWebView", 99));
        assertEquals(false, web("goBack", 99));
    }
}
