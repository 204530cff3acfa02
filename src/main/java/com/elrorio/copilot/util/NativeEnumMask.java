/*
 * Each constant carries one fixed int that getNativeValue hands to native calls; the enum's
 * ordinal plays no part in it. Numbers repeat across groups (GET_TEXT, CODE_ANDROID_PICO and
 * CODE_CPSTORE_PURCHASE_FAILED are all 1), so values from different groups must never be compared
 * with one another.
 */
package com.elrorio.copilot.util;

/**
 * Numbers the engine gives its events and codes. Event types go as the first argument of
 * NativeApp.sendEvent, where NativeRenderer also sends some raw (1 key down, 2 key up,
 * 3 character, 8 camera key, 9 redraw, 10 resize), so the named events keep those numbers and the
 * others follow them. Keyboard requests (NativeApp.keyboardActivityInt/String), connection states
 * and codes are numbered on their own.
 */
public enum NativeEnumMask
{
	EVENT_KEY_PRESS(1),
	EVENT_CHAR_PRESS(3),
	EVENT_SCREEN_KEYBOARD_SHOW(11),
	EVENT_RECEIVE_DESTINATION(12),
	EVENT_UNPACK_COMPLETE(13),
	EVENT_WEB_BROWSER_LOADING(14),
	EVENT_WEB_BROWSER_FINISHED_LOADING(15),
	EVENT_WEB_BROWSER_ERROR(16),
	EVENT_WEB_BROWSER_KILL(17),
	EVENT_BILLING_PURCHASE_COMPLETE(18),
	EVENT_BILLING_RESTORE_COMPLETE(19),
	EVENT_FB_LOGIN_SUCCESS(20),
	EVENT_FB_LOGIN_FAIL(21),
	EVENT_FB_CHECKIN_SUCCESS(22),
	EVENT_FB_CHECKIN_FAIL(23),
	EVENT_FB_GETFRIENDS_SUCCESS(24),
	EVENT_FB_GETFRIENDS_FAIL(25),
	EVENT_FB_GETPLACES_SUCCESS(26),
	EVENT_FB_GETPLACES_FAIL(27),
	EVENT_FB_POSTSTATUS_SUCCESS(28),
	EVENT_FB_POSTSTATUS_FAIL(29),

	/**
	 * Keyboard requests run densely from 0 to 9, so a new request would take 10.
	 */
	DELETE_CHARS(0),
	GET_TEXT(1),
	GET_SELECTION_START(2),
	GET_SELECTION_END(3),
	GET_SELECTED_TEXT(4),
	GET_TEXT_AFTER_CURSOR(5),
	GET_TEXT_BEFORE_CURSOR(6),
	SELECT_ALL(7),
	SET_CURSOR_POSITION(8),
	SET_SELECTION(9),

	/**
	 * Connection states run from 0 to 3 in the order a connection moves through them.
	 */
	CODE_CHC_STATE_NOT_AVAILABLE(0),
	CODE_CHC_STATE_DISCONNECTED(1),
	CODE_CHC_STATE_CONNECTING(2),
	CODE_CHC_STATE_CONNECTED(3),
	// The other connection types are ConnectivityManager's TYPE_ values; none is -1.
	CODE_CHC_CONNECTION_TYPE_NONE(-1),
	CODE_ANDROID_PICO(1),
	/**
	 * BillingManager sends this as the code of a failed purchase event.
	 */
	CODE_CPSTORE_PURCHASE_FAILED(1),
	CODE_CPSTORE_CANCELLED(2);

	private final int m_iNativeValue;

	private NativeEnumMask(int iNativeValue)
	{
		m_iNativeValue = iNativeValue;
	}

	public int getNativeValue()
	{
		return m_iNativeValue;
	}
}
