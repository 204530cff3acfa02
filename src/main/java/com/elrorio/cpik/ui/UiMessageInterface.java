/*
 * Declares callbacks for asset extraction progress, stop and errors, CoPilot errors, turn
 * notification text, media state key-value changes and requests to enable GPS.
 */
package com.elrorio.cpik.ui;

public interface UiMessageInterface
{
	public void onAssetExtractionStop();
	public void onAssetExtractionUpdate(CharSequence sFileBeingExtracted);
	public void onAssetExtractionError(CharSequence sError);
	public void onCoPilotError(CharSequence sTitle, CharSequence sMessage, boolean lastStart);
	public void onTurnNotificationToast(CharSequence sTurn);
	public void onMediaStateChange(CharSequence sKey, CharSequence sValue);
	public void onEnableGpsRequest();
	
}
