package app.message;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of the screen: a Snackbar over the activity's content, or a
 * Toast when the context has no activity window. The int each caller passes last (or first) is
 * its default-argument mask; the message always shows for the short duration.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /**
     * defaultsMask is never read; it only keeps the callers' signatures.
     */
    public static void showSnackbar(int defaultsMask, Context context, String message) {
        // An application or service context has no window, so it falls back to the Toast, as does
        // a null content view.
        if (context instanceof Activity) {
            View content = ((Activity) context).findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int defaultsMask, Context context, String message) {
        showSnackbar(defaultsMask, context, message);
    }

    /**
     * Argument order differs between overloads: here the mask comes last, in the String overloads
     * first.
     */
    public static void show(Context context, int messageRes, int defaultsMask) {
        // An unknown messageRes makes getString throw Resources.NotFoundException.
        showSnackbar(defaultsMask, context, context.getString(messageRes));
    }

    public static void showSnackbarRes(Context context, int messageRes, int defaultsMask) {
        show(context, messageRes, defaultsMask);
    }

    public static void showSnackbarResource(Context context, int messageRes, int defaultsMask) {
        show(context, messageRes, defaultsMask);
    }

    public static void showMessage(Context context, int messageRes, int defaultsMask) {
        show(context, messageRes, defaultsMask);
    }
}
