/*
 * Starts the program once through CopilotHost, then prints to standard output the view tree with
 * sizes and visibility, the service's last foreground notification, and the text of the latest
 * dialog if it is showing.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrorio.copilot.CopilotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the program as Android does and prints what the screen
 * shows. Not a test of its own (surefire's default run leaves it out); it fails when start-up does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCopilot {
    @Test
    public void start() {
        CopilotActivity activity = CopilotHost.start();
        StringBuilder out = new StringBuilder("== screen ==\n");
        print(activity.findViewById(android.R.id.content), "", out);
        Notification n = shadowOf(CopilotHost.service().get()).getLastForegroundNotification();
        out.append("== foreground notification ==\n");
        out.append(n == null ? "(none)" : n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        out.append("== dialog ==\n");
        out.append(dialog == null || !dialog.isShowing() ? "(none)" : text(dialog.getWindow().getDecorView())).append('\n');
        System.out.print(out);
    }

    private static void print(View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x')
                .append(v.getHeight()).append(v.getVisibility() == View.VISIBLE ? "" : " hidden").append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ", out);
    }

    private static String text(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
