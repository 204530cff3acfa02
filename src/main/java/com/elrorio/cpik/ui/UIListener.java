/*
 * Wraps the caller's UiMessageInterface in an anonymous IUIMessageListener that forwards each of
 * the seven callbacks unchanged, then hands the wrapper to CopilotApplication. The wrapper
 * captures the listener at registration, so the API caller never needs the internal listener type.
 */
package com.elrorio.cpik.ui;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.IUIMessageListener;

/**
 * Registers the one UiMessageInterface that receives CoPilot's UI messages.
 */
public class UIListener
{
	public static void registerForUiEvents(final UiMessageInterface listener)
	{
		// A fresh wrapper is made on each call; whether it replaces an earlier one is up to
		// CopilotApplication.
		CopilotApplication.registerForUiEvents(new IUIMessageListener() {
			@Override
			public void onAssetExtractionStop()
			{
				listener.onAssetExtractionStop();
			}

			@Override
			public void onAssetExtractionUpdate(CharSequence sFileBeingExtracted)
			{
				listener.onAssetExtractionUpdate(sFileBeingExtracted);
			}

			@Override
			public void onAssetExtractionError(CharSequence sError)
			{
				listener.onAssetExtractionError(sError);
			}

			@Override
			public void onCoPilotError(CharSequence sTitle, CharSequence sMessage, boolean lastStart)
			{
				listener.onCoPilotError(sTitle, sMessage, lastStart);
			}

			@Override
			public void onTurnNotificationToast(CharSequence sTurn)
			{
				listener.onTurnNotificationToast(sTurn);
			}

			@Override
			public void onMediaStateChange(CharSequence sKey, CharSequence sValue)
			{
				listener.onMediaStateChange(sKey, sValue);
			}

			@Override
			public void onEnableGpsRequest()
			{
				listener.onEnableGpsRequest();
			}
		});
	}

	public static void unregisterForUiEvents()
	{
		CopilotApplication.unregisterForUiEvents();
	}
}
