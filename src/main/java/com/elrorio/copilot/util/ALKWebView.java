package com.elrorio.copilot.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrorio.copilot.NativeApp;
import com.elrorio.log.ALKLog;

import java.lang.reflect.Method;

/*
 * ALKWebView: A UI component used by the Native Code to display a WebView.
 * 
 * This contains a private ALKWebViewClient class which is responsible for handling 
 * all the callback events a WebView is expected to handle. 
 */

public class ALKWebView extends WebView {
	
	/**
	 * Trackball motion is summed here so fractional moves carry over between events; each whole
	 * unit becomes one D-pad key press.
	 */
	private float xAccumulator = 0;
	private float yAccumulator = 0;
	private ALKWebViewClient m_webViewClient = new ALKWebViewClient();
	
	private class ALKWebViewClient extends WebViewClient {
		/**
		 * Starts true so the first link followed with no page loading counts as a fresh navigation
		 * rather than a redirect.
		 */
		boolean m_bLoadingFinished = true;
		boolean m_bRedirect = false;
		boolean m_bSpinnerVisible = false;
		
		// Helper to set booleans to their initialized state
		private void resetState() { 
			m_bLoadingFinished = true; 
			m_bRedirect = false; 
			m_bSpinnerVisible = false; 
		}
		
		// Fires when the WebPage is finished loading. 
		@Override
		public void onPageFinished(WebView view, String url) { 
			// A finish that belongs to a redirect does not end loading; the redirected page's own
			// finish will.
			if (!m_bRedirect ) {
				m_bLoadingFinished = true;
			}
			// The spinner is cleared only once per load: when loading is done, this is not a
			// redirect hop, and a loading event was actually sent.
			if(m_bLoadingFinished && !m_bRedirect &&  m_bSpinnerVisible) {
				
				// Tell the NativeCode that the Spinner is finished, and remove it from the Screen
				// and show and focus the ALKWebView.
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null) {
					nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_FINISHED_LOADING.getNativeValue(), 0, 0, 0, 0, 0);
				}
				m_bSpinnerVisible = false;
				view.setVisibility(View.VISIBLE);
				view.requestFocus();
				resetState();
			} else {
				// Consumes the redirect mark so the next finish or error for the target page can
				// complete the load.
				m_bRedirect = false;
			}
		}
		
		// Fires when a WebPage has been first opened or redirected. 
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Every start, including redirect hops, hides the view so partial pages are never
			// shown behind the spinner.
			m_bLoadingFinished = false;
			view.setVisibility(View.GONE);
			
			// Tell the NativeCode that the Spinner is starting, and we should show it now.
			if(!m_bSpinnerVisible) {
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null) {
					nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_LOADING.getNativeValue(), 0, 0, 0, 0, 0);
				}
				m_bSpinnerVisible = true;
			}
		}
		
		// Fires when Page Failed to Load. 
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Mirrors onPageFinished so an error ends the load the same way, but the view stays
			// hidden.
			if (!m_bRedirect) {
				m_bLoadingFinished = true;
			}
			if(m_bLoadingFinished && !m_bRedirect && m_bSpinnerVisible) {
				
				// Tell the NativeCode about the error, remove the Spinner from the Screen
				// and keep the ALKWebView hidden.
				NativeApp nativeApp = NativeApp.getNativeApp();
				if (nativeApp != null) {
					nativeApp.sendEvent(NativeEnumMask.EVENT_WEB_BROWSER_ERROR.getNativeValue(), 0, 0, 0, 0, 0);
				}
				m_bSpinnerVisible = false;
				view.setVisibility(View.GONE);
				view.requestFocus();
				resetState();
			} else {
				m_bRedirect = false;
			}
		}		
		
		// Loads every new URL in this WebView, marking it as a redirect while a page is still loading.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A URL requested while a page is still loading is treated as a redirect, so its
			// finish is not taken as the end of the load.
			if(!m_bLoadingFinished) {
				m_bRedirect = true;
			} else {
				m_bLoadingFinished = false;
			}
			view.loadUrl(url);
			// Returning true after loading the URL here keeps every link inside this view.
			return true;
		}
	}
	
	public ALKWebView(Context context) {
		super(context);
	}
	
	/**
	 * Stops any load in progress before clearing, so no later callback brings the view back.
	 */
	public void close() {
		stopLoading();
		clearView();
		setVisibility(View.GONE);
		invalidate();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
	
	public void hide() {
		setVisibility(View.INVISIBLE);
	}

	public void init() {	

		// Fills the parent and starts hidden; the client shows it only after the first page
		// finishes.
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		setVisibility(View.GONE);
		setVerticalScrollbarOverlay(true);
		setWebViewClient(m_webViewClient);
		WebSettings settings = getSettings();
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		try { 
			// Looked up by reflection in case the method is not available
			Method method = WebSettings.class.getMethod("setLoadWithOverviewMode", boolean.class);
			if (method != null) { 
				method.invoke(settings, true);  
			}
		} catch (Exception e) { 
			ALKLog.i("ALKWebView", "init", e);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {  
		// Only BACK is routed to native code; native sends 1 for key down and 2 for key up.
		if (keyCode != KeyEvent.KEYCODE_BACK){
			return super.onKeyDown(keyCode, event);
		}
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			nativeApp.sendEvent(1, keyCode,0,0,0,0);
		}
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event) {	
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyUp(keyCode, event);
		}
		NativeApp nativeApp = NativeApp.getNativeApp();
		if (nativeApp != null) {
			nativeApp.sendEvent(2, keyCode,0,0,0,0);
		}
		return true;
	}
	
	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		// A null event is reported as handled without touching the accumulators.
		if (event == null) {
			return true;
		}
		
		boolean bHandledEvent = false;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			bHandledEvent = true;
			
			xAccumulator += event.getX();
			// Y is subtracted so that a negative trackball Y, which is upward, becomes positive
			// and maps to DPAD_UP.
			yAccumulator -= event.getY();

			// Example: accumulated x of 2.4 sends two RIGHT presses and leaves 0.4 for the next
			// event.
			while (xAccumulator >= 1) {
				// Send a key right down and up
				onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
				
				xAccumulator--;
			}
			
			while (xAccumulator <= -1) {
				// Send a key left down and up
				onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
				
				xAccumulator++;
			}

			while (yAccumulator >= 1) {
				// Send a key up down and up
				onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
				onKeyUp(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
				
				yAccumulator--;
			}

			while (yAccumulator <= -1) {
				// Send a key down down and up
				onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
				onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
				
				yAccumulator++;
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
			bHandledEvent = true;
		}
		
		return bHandledEvent;
	}
	
	public void show() {
		setVisibility(View.VISIBLE);
		requestFocus();
	}	
}
