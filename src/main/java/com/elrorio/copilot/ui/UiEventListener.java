/*
 * Receives UI requests through UiMessageInterface and turns them into dialogs and toasts on the
 * given activity. Most methods wrap their work in a Runnable posted with runOnUiThread so they can
 * be called from other threads, while onEnableGpsRequest builds and shows its dialog directly on
 * the calling thread. One progress dialog is shared across calls: created lazily by
 * onAssetExtractionUpdate, hidden by onAssetExtractionStop and dismissed when the extraction error
 * is confirmed, which also finishes the activity.
 */
package com.elrorio.copilot.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.elrorio.copilot.ALKResource;
import com.elrorio.copilot.NativeApp;
import com.elrorio.cpik.ui.UiMessageInterface;
import com.elrorio.log.ALKLog;

public class UiEventListener implements UiMessageInterface
{
	public UiEventListener(final Activity context)
	{
		m_context = context;
	}
	
	public void onEnableGpsRequest()
	{
		final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The flag is cleared on any button, letting the next GPS request show a dialog
				// again.
				m_bIsShowing = false;
				
				final AlertDialog alertDialog = (AlertDialog)dialog;
				
	            // Cancel pressed
	            if( which == DialogInterface.BUTTON_NEGATIVE )
	            {
	            	alertDialog.dismiss();
	            }
	            else if( which == DialogInterface.BUTTON_POSITIVE )
	            {
	            	final Intent gpsOptionsIntent = new Intent(
	    					android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	            	m_context.startActivity(gpsOptionsIntent);
	            }
	            else if( which == DialogInterface.BUTTON_NEUTRAL )
	            {
	            	final NativeApp app = NativeApp.getNativeApp();
	            	app.shutdownCopilot();
	            }
			}
		}; 	
		final AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
		// A new dialog is built on every request even when one is already up; only m_bIsShowing
		// decides whether it is shown.
		final AlertDialog GPS_OFF_DIALOG = (AlertDialog)builder.create();
		
		final int iID = ALKResource.getResourceID("ALK_GPSIsDisabled", "string");
		// A zero id is treated as a missing resource and the dialog is left without a title.
		if( 0 != iID )
		{
			GPS_OFF_DIALOG.setTitle(iID);
		}
		
		GPS_OFF_DIALOG.setMessage(ALKResource.getResourceText("ALK_WouldYouLikeToEnableTheGPSQuestionmark"));
		GPS_OFF_DIALOG.setButton(DialogInterface.BUTTON_POSITIVE, ALKResource.getResourceText("ALK_OK"), listener);
		GPS_OFF_DIALOG.setButton(DialogInterface.BUTTON_NEGATIVE, ALKResource.getResourceText("ALK_Cancel"), listener);
		// Not cancelable, so back cannot close it and leave m_bIsShowing stuck at true; only a
		// button clears the flag.
		GPS_OFF_DIALOG.setCancelable(false);

		if( !m_bIsShowing )
		{
			m_bIsShowing = true;
			GPS_OFF_DIALOG.show();
		}
	}
	
	public void onAssetExtractionUpdate(final CharSequence msg)
	{
		final Runnable r = new Runnable() {

			@Override
			public void run()
			{
				// Created on the first update and kept, so later updates only replace the message
				// on the same dialog.
				if( mProgressDialog == null )
					mProgressDialog = extractionProgressDialog();
				
				mProgressDialog.setMessage(msg);
				if( !mProgressDialog.isShowing() )
				{
					mProgressDialog.show();
				}
			}};
		
		m_context.runOnUiThread(r);
	}
	
	public void onAssetExtractionStop()
	{
		final Runnable r = new Runnable() {
			@Override
			public void run()
			{
				if( mProgressDialog != null && mProgressDialog.isShowing() )
				{
					// Hidden rather than dismissed, so a later update can show the same dialog
					// again.
					mProgressDialog.hide();
				}
			}};
			
		m_context.runOnUiThread(r);
	}
	
	/**
     * Present an error dialog for asset extraction failures; confirming it
     * finishes the activity.
     */
	public void onAssetExtractionError(final CharSequence msg)
	{
    	final Runnable r = new Runnable() {
			@Override
			public void run()
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
				
				builder.setTitle(ALKResource.getResourceText("ALK_Error")).setMessage(msg);
				
				builder.setPositiveButton(ALKResource.getResourceText("ALK_OK"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which)
					{
						// Null when no extraction update ever ran, so the check avoids touching a
						// dialog that was never made.
						if( mProgressDialog != null )
							mProgressDialog.dismiss();
						m_context.finish();
					}
				});
				
				AlertDialog dialog = builder.create();
				dialog.show();
			}};
		
		m_context.runOnUiThread(r);
	}
	
	/* Shows a long toast with the given text */
	public void onTurnNotificationToast(final CharSequence msg)
	{
		final Runnable r = new Runnable() {
			@Override
			public void run()
			{
				Toast.makeText(m_context, msg, Toast.LENGTH_LONG).show();
			}};
		
		m_context.runOnUiThread(r);
	}
	
	public void onCoPilotError(final CharSequence title, final CharSequence msg, final boolean shouldExit)
	{
		final Runnable r = new Runnable() {

			@Override
			public void run()
			{
				final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						final AlertDialog alertDialog = (AlertDialog)dialog;
						// Only the OK button is set, and the dialog cannot be cancelled by back or
						// an outside touch, so this is the sole way out; shouldExit decides
						// between finishing the activity and just closing.
						if( which == DialogInterface.BUTTON_POSITIVE )
						{
							if( shouldExit )
							{
								m_context.finish();
							}
							else
							{
								alertDialog.dismiss();
							}
						}
					}
				};
				
				final AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
				
				final AlertDialog dlg = (AlertDialog) builder.create();
				dlg.setTitle(title);
				dlg.setMessage(msg);
				dlg.setButton(DialogInterface.BUTTON_POSITIVE, ALKResource.getResourceText("ALK_OK"), listener);
				dlg.setCancelable(false);
				dlg.setCanceledOnTouchOutside(false);
				dlg.show();
			}};
		
		m_context.runOnUiThread(r);
	}
	
	/* Displays a dialog with the given title and message */
	public void onMediaStateChange(final CharSequence title, final CharSequence msg)
	{
		final Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
				final AlertDialog ERROR_DIALOG = (AlertDialog)builder.create();
				
				ERROR_DIALOG.setTitle(title);
				ERROR_DIALOG.setMessage(msg);
				// No buttons are set, so closing relies on the dialog's default cancel behaviour.
				ERROR_DIALOG.show();
			}
		};
		
		m_context.runOnUiThread(r);
	}
	
	private boolean m_bIsShowing = false;
	private Activity m_context = null;
	private ProgressDialog mProgressDialog = null;
	
	private final String TAG = "ProgressBar";
	/**
	 * Passed as the theme argument of the ProgressDialog constructor.
	 */
	private final int PROGRESS_DIALOG_THEME = 5;
	
	/**
	 * Returns an indeterminate ProgressDialog titled with ALK_UnpackingNewData and with no message yet
	 */
	private ProgressDialog extractionProgressDialog()
	{
		ProgressDialog ret = new ProgressDialog(m_context, PROGRESS_DIALOG_THEME);
		
		final int id = ALKResource.getResourceID("ALK_UnpackingNewData", "string");
		if( 0 != id )
		{
			ret.setTitle(id);
		}
		else
		{
			// A missing title resource is logged and the dialog is still returned, untitled.
			ALKLog.e(TAG, "ProgressBar#<init>: Could not find resource id for ALK_UnpackingNewData");
		}
		
		// Starts empty; onAssetExtractionUpdate sets the real message right after creation.
		ret.setMessage("");
		ret.setIndeterminate(true);
		
		return ret;
	}
}
