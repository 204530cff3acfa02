/*
 * Checks the path from the engine's showAndroidKeyboard call through the view's input connection
 * and back to the engine. The keyboard type and return-key arguments decide how the view fills in
 * the EditorInfo. Typed and composed text is kept by the connection so it can be read back, and
 * the editor action closes the keyboard and sends an event.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3 of the device jobs: the soft keyboard. */
@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardJobTest {
    @Test
    public void whatIsTypedOnTheSoftKeyboardReachesTheEnginesTextField() {
        CopilotHost.start();
        NativeRenderer view = CopilotApplication.getSelf().getView();
        NativeApp engine = NativeApp.getNativeApp();

        // 3 the engine opens the soft keyboard; what is typed reaches its text field; hiding tells it
        InputMethodManager keyboard = (InputMethodManager) CopilotApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        engine.showAndroidKeyboard(3 /* Numbers */, 5 /* ReturnKeySearch */);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        EditorInfo editor = new EditorInfo();
        InputConnection input = view.onCreateInputConnection(editor);
        // Keyboard type 3 becomes the phone input class, and return key 5 becomes the search
        // action plus the no-extract flag.
        assertEquals(InputType.TYPE_CLASS_PHONE, editor.inputType);
        assertEquals(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH, editor.imeOptions);
        // Select-all, two composing passes and a commit must leave exactly London, so each
        // composing pass replaces the one before it instead of appending.
        input.performContextMenuAction(android.R.id.selectAll);
        input.setComposingText("Lon", 1);
        input.setComposingText("Lom", 1);
        input.commitText("London", 1);
        assertEquals("London", input.getExtractedText(new ExtractedTextRequest(), 0).text);
        // Deleting two characters before the cursor turns London into Lond, whose last two
        // characters are nd.
        input.deleteSurroundingText(2, 0);
        assertEquals("nd", input.getTextBeforeCursor(2, 0));
        // the keyboard moves the composing region while a word is composed: no backspaces, the word stays
        input.setComposingText("er", 1);
        int composed = Engine.calls("sendEvent").size();
        // Composing er after Lond gives Londer. Moving the composing region over the first four
        // characters must then send no events and keep the text.
        input.setComposingRegion(0, 4);
        assertEquals("events sent (backspaces)", composed, Engine.calls("sendEvent").size());
        assertEquals("Londer", input.getExtractedText(new ExtractedTextRequest(), 0).text);
        int sent = Engine.calls("sendEvent").size();
        // The search action hides the keyboard, and the first event sent after it carries the
        // values checked below.
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertArrayEquals(new Object[] {11L, 1L << 16, 0L, 0L, 0L, 0L}, Engine.calls("sendEvent").get(sent));
    }
}
