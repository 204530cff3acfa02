/*
 * Receives customer events through overridden callbacks and forwards each to the matching static
 * signal in IRoadCompanionListener, which calls every registered listener in turn.
 */
package com.elrorio.cpik.customers;

import com.evlero.cpik.customer.SwigCallbackMgrCustomer;

/**
 * Customer Callback sender. Sends RoadTrip internal events to customer interface.
 *
 */

public class CustomerCBSender extends SwigCallbackMgrCustomer
{
	@Override
	public void sendOnReturnToApp()
	{
		// Listeners receive this as onReturnToHost.
		IRoadCompanionListener.signalReturnToApp();
	}

	@Override
	public void sendOnReturnToAppLongPress()
	{
		IRoadCompanionListener.signalReturnToAppLongPress();
	}

	@Override
	public void sendOnClickMusicPlayer()
	{
		IRoadCompanionListener.signalMusicPlayer();
	}

	@Override
	public void sendOnBackKeyLongPress()
	{
		IRoadCompanionListener.signalBackKeyLongPress();
	}
}
