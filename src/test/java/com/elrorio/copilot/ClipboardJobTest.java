/*
 * Checks the clipboard in both directions: engine text reaches the device's ClipboardManager,
 * device text reaches the engine, and the renderer's InputConnection carries out select-all, paste
 * and cut through context menu actions.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4 of the device jobs: the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardJobTest {
    @Test
    public void copyAndPasteGoBetweenTheEngineAndTheDevicesClipboard() {
        CopilotHost.start();
        NativeApp engine = NativeApp.getNativeApp();
        // The connection comes from the renderer view, so the edits below act on that view's
        // editable text.
        InputConnection input = CopilotApplication.getSelf().getView().onCreateInputConnection(new EditorInfo());

        // 4 copy and paste between the engine and the device's clipboard
        ClipboardManager clipboard = (ClipboardManager) CopilotApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        engine.setClipboardText("1 Main Street");
        assertEquals("1 Main Street", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Paris"));
        assertEquals("Paris", engine.getClipboardText());
        // Trace: select all of the empty text, commit "To ", then paste "Paris" after it to give
        // "To Paris". Select all again and cut, which puts "To Paris" on the clipboard and leaves
        // the editor empty, as the last two checks show.
        input.performContextMenuAction(android.R.id.selectAll);
        input.commitText("To ", 1);
        input.performContextMenuAction(android.R.id.paste);
        input.performContextMenuAction(android.R.id.selectAll);
        input.performContextMenuAction(android.R.id.cut);
        assertEquals("To Paris", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("", input.getTextBeforeCursor(9, 0));
    }
}
