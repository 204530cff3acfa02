package com.elrorio.copilot.util;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.NativeApp;

/**
 * The InputConnection is the communication pipe between an input method ( Soft Keyboard / External Editor-like app / Text-to-speech) and Android.
 * When an input method wants to send a string or act on keys that are normally part of regular physical keyboard, it commits the key events.
 * The edit commands sent from input methods are passed to the native code.
 */
public class ALKInputConnection extends BaseInputConnection
{
	String mComposingText = "";
	private CopilotApplication m_CPFragment;

	public ALKInputConnection(View targetView, boolean fullEditor, CopilotApplication cpfragment)
	{
		super(targetView, fullEditor);
		m_CPFragment = cpfragment;
	}

	private boolean canHideCurrentKeyboard()
	{
		// A return key type equal to this constant means Enter goes to the app, so the keyboard is
		// kept open.
		boolean shouldPassEnterToApp = (m_CPFragment.getCurrentReturnKeyType() == 268435456);
		boolean isActionNext = ((m_CPFragment.getCurrentReturnKeyType() & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NEXT);
		return (!shouldPassEnterToApp && !isActionNext);
	}

	private void commitWord(CharSequence text)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			for (int index = 0; index < text.length(); index++)
			{
				// Each character is sent on its own as a character-press event; nothing is sent
				// when there is no native app.
				mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), text.charAt(index), 0L, 0L, 0L, 0L);
			}
		}
	}

	/**
	 * Compares two strings characterwise and return the index from which the characters are differing.
	 * Returns the index from which characters differ, if characters match maxLength is returned
	 */
	private int compareTexts(String s1, String s2)
	{
		final int maxLength = Math.min(s1.length(), s2.length());

		for (int i = 0; i < maxLength; i++)
		{
			if (s1.charAt(i) != s2.charAt(i))
				return i;
		}
		return maxLength;
	}

	/**
	 * Removes the current composing text by deleting the incomplete part of the word Sends a fake keyboard event to Core to delete characters as
	 * specified by the composition length
	 */
	private void removeCurrentComposingText(int compositionLength)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mComposingText != null && mNativeApp != null)
		{
			// The length is clamped to 0 through the composing length, so it never deletes more
			// than was composed.
			if (compositionLength > mComposingText.length())
				compositionLength = mComposingText.length();
			else if (compositionLength < 0)
				compositionLength = 0;

			// Only the part after the shared prefix is deleted. Example: composing "hello" with
			// prefix 3 sends 2 deletes.
			int charactersToDelete = mComposingText.length() - compositionLength;
			for (int index = 0; index < charactersToDelete; index++)
			{
				mNativeApp.sendEvent(NativeEnumMask.EVENT_KEY_PRESS.getNativeValue(), KeyEvent.KEYCODE_DEL, 0L, 0L, 0L, 0L);
			}

			mComposingText = "";
		}
	}

	@Override
	public boolean beginBatchEdit()
	{
		return true;
	}

	@Override
	public boolean commitText(CharSequence text, int newCursorPosition)
	{
		if (NativeApp.getNativeApp() != null)
		{
			if (mComposingText == null || mComposingText.equals(""))
				commitWord(text);
			else
			{
				// Only the differing tail is replaced. Example: composing "helo" and committing
				// "hello" keeps 3 characters, deletes 1 and then sends "lo".
				int compositionLength = compareTexts(mComposingText, text.toString());
				removeCurrentComposingText(compositionLength);
				// The recursive call sees empty composing text, because removeCurrentComposingText
				// cleared it, so it recurses only once.
				return commitText(text.subSequence(compositionLength, text.length()), newCursorPosition);
			}
		}
		return true;
	}

	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			mNativeApp.keyboardActivityInt(NativeEnumMask.DELETE_CHARS.getNativeValue(), beforeLength, afterLength);
		}
		return true;
	}

	@Override
	public boolean endBatchEdit()
	{
		return true;
	}

	@Override
	public boolean finishComposingText()
	{
		// The text already sent stays in the engine; clearing the record stops later edits from
		// backspacing it.
		mComposingText = "";
		return super.finishComposingText();
	}

	@Override
	public ExtractedText getExtractedText(ExtractedTextRequest request, int flags)
	{
		ExtractedText extractedText = null;
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			extractedText = new ExtractedText();
			extractedText.text = mNativeApp.keyboardActivityString(NativeEnumMask.GET_TEXT.getNativeValue(), -1, -1);
			extractedText.selectionStart = mNativeApp.keyboardActivityInt(NativeEnumMask.GET_SELECTION_START.getNativeValue(), 0, 0);
			extractedText.selectionEnd = mNativeApp.keyboardActivityInt(NativeEnumMask.GET_SELECTION_END.getNativeValue(), 0, 0);
		}
		return extractedText;
	}

	/**
	 * Gets the text that is currently selected
	 */
	@Override
	public CharSequence getSelectedText(int flags)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp == null)
			return "";
		else
		{
			return mNativeApp.keyboardActivityString(NativeEnumMask.GET_SELECTED_TEXT.getNativeValue(), 0, 0);
		}
	}

	/**
	 * Gets the text that is after the cursor position Text length requested is used to crop the returning text if length is more then what was
	 * requested
	 */
	@Override
	public CharSequence getTextAfterCursor(int length, int flags)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp == null)
			return "";
		else
		{
			String textAfterCursor = mNativeApp.keyboardActivityString(NativeEnumMask.GET_TEXT_AFTER_CURSOR.getNativeValue(), 0, 0);
			// The engine returns all the text after the cursor, so it is cut to the first length
			// characters.
			if (textAfterCursor.length() > length)
			{
				return textAfterCursor.substring(0, length);
			}
			return textAfterCursor;
		}
	}

	/**
	 * Gets the text that precedes the cursor position Text length requested is used to crop the returning text if length is more then what was
	 * requested
	 */
	@Override
	public CharSequence getTextBeforeCursor(int length, int flags)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp == null)
			return "";
		else
		{
			String textBeforeCursor = mNativeApp.keyboardActivityString(NativeEnumMask.GET_TEXT_BEFORE_CURSOR.getNativeValue(), 0, 0);
			// Keeps the last length characters, the ones nearest the cursor. Example: "abcdef"
			// with length 2 gives "ef".
			if (textBeforeCursor.length() > length)
			{
				return textBeforeCursor.substring(textBeforeCursor.length() - length);
			}
			return textBeforeCursor;
		}
	}

	/**
	 * Take an action described by android.content.ContextMenu. contextMenu actions are: select-all copy cut paste Returns true if these actions are
	 * preformed successfully
	 */
	@Override
	public boolean performContextMenuAction(int id)
	{
		boolean success = false;
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			success = true;
			switch (id)
			{
				case android.R.id.selectAll:
					mNativeApp.keyboardActivityInt(NativeEnumMask.SELECT_ALL.getNativeValue(), 0, 0); // SELECT ALL
					break;
			
				case android.R.id.cut:
					String selStr = mNativeApp.keyboardActivityString(NativeEnumMask.GET_SELECTED_TEXT.getNativeValue(), 0, 0);
					// Cut is done as a backspace over the selection, after the selected text has
					// been read for the clipboard.
					mNativeApp.sendEvent(NativeEnumMask.EVENT_KEY_PRESS.getNativeValue(), android.view.KeyEvent.KEYCODE_DEL, 0L, 0L, 0L, 0L); // backspace
					mNativeApp.setClipboardText(selStr);
					break;
			
				case android.R.id.copy:
					String str = mNativeApp.keyboardActivityString(NativeEnumMask.GET_SELECTED_TEXT.getNativeValue(), 0, 0);
					mNativeApp.setClipboardText(str);
					break;
			
				case android.R.id.paste:
					commitWord(mNativeApp.getClipboardText());
					break;
			
				default:
					success = false;
			}
		}
		return success;
	}

	@Override
	public boolean performEditorAction(int actionCode)
	{
		// The keyboard is hidden first unless the return key type is pass-to-app or action-next.
		if (canHideCurrentKeyboard())
		{
			m_CPFragment.showSoftInputKeyboard(CopilotApplication.eAlkScreenKeyboardType.KeyboardNone);
		}
		return super.performEditorAction(actionCode);
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event)
	{
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			if (event.getAction() == KeyEvent.ACTION_DOWN)
			{
				int unicodeChar = event.getUnicodeChar();
				// Keys with no Unicode character are sent as key codes, and printable keys as
				// characters.
				if (unicodeChar == 0)
				{
					mNativeApp.sendEvent(NativeEnumMask.EVENT_KEY_PRESS.getNativeValue(), event.getKeyCode(), 0L, 0L, 0L, 0L);
				}
				else if (unicodeChar == 10)
				{
					if (canHideCurrentKeyboard())
					{
						m_CPFragment.showSoftInputKeyboard(CopilotApplication.eAlkScreenKeyboardType.KeyboardNone);
					}
					mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), unicodeChar, 0L, 0L, 0L, 0L);
				}
				else
					mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), unicodeChar, 0L, 0L, 0L, 0L);
				return true;
			}
			else if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)
			{
				String characters = event.getCharacters();
				if (characters.length() > 0)
				{
					mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), characters.charAt(0), 0, 0, 0, 0);
					return true;
				}
				else if (event.getKeyCode() != KeyEvent.KEYCODE_UNKNOWN)
				{
					int unicodeChar = event.getUnicodeChar();
					if (unicodeChar == 0)
					{
						mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), event.getKeyCode(), 0, 0, 0, 0);
					}
					else
					{
						mNativeApp.sendEvent(NativeEnumMask.EVENT_CHAR_PRESS.getNativeValue(), unicodeChar, 0, 0, 0, 0);
					}
					return true;
				}
			}
		}
		return super.sendKeyEvent(event);
	}

	/**
	 * Text between start and end indices needs to be loaded into the internal buffer and is marked as composition text
	 */
	@Override
	public boolean setComposingRegion(int start, int end)
	{
		boolean success = false;
		NativeApp mNativeApp = NativeApp.getNativeApp();
		if (mNativeApp != null)
		{
			success = true;
			// The old composition stays in the engine as finished text; the new region replaces
			// the record.
			mComposingText = mNativeApp.keyboardActivityString(NativeEnumMask.GET_TEXT.getNativeValue(), start, end);
			// The cursor moves to the end of the region so later composing deletes and types at
			// that end.
			mNativeApp.keyboardActivityInt(NativeEnumMask.SET_CURSOR_POSITION.getNativeValue(), end, 0);
		}
		return success;
	}

	/**
	 * mComposingText is used to keep track of the text that is composed onto the core engine. The difference between the current composing text
	 * and the input text is used to remove already commited portion of the word. Text from current position upto the position where the texts
	 * differ is deleted, and the text that does not match the current core engine's text is displayed as usual
	 */
	@Override
	public boolean setComposingText(CharSequence text, int newCursorPosition)
	{
		// The same prefix diff as in commitText keeps backspacing to the changed tail and no more.
		int compositionLength = compareTexts(mComposingText, text.toString());

		// Backspace the already commited text that is not needed
		removeCurrentComposingText(compositionLength);
		// Recorded before sending, so the next update compares against the full new text.
		mComposingText = text.toString();
		commitWord(text.subSequence(compositionLength, text.length()));
		return true;
	}

	@Override
	public boolean setSelection(int start, int end)
	{
		boolean success = false;
		NativeApp mNativeApp = NativeApp.getNativeApp();
		int temp = 0;
		// Start and end are swapped when reversed, so the engine always gets start <= end.
		if (start > end)
		{
			// swap
			temp = start; start = end; end = temp;
		}
		
		if (mNativeApp != null)
		{
			success = true;
			// An empty range is sent as a cursor move, not a selection.
			if (start == end)
			{
				mNativeApp.keyboardActivityInt(NativeEnumMask.SET_CURSOR_POSITION.getNativeValue(), start, 0);
			}
			else
			{
				mNativeApp.keyboardActivityInt(NativeEnumMask.SET_SELECTION.getNativeValue(), start, end);
			}
		}
		return success;
	}
}
