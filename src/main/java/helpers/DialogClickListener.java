/*
 * Serves both dialog buttons with one class, chosen by kind: kind 0 dismisses the fragment,
 * allowing state loss so this still works after state is saved; any other kind opens the store
 * page.
 */
package helpers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

/**
 * Buttons of the "pack not added" dialog: 0 closes it, 1 opens WhatsApp's store page so the user
 * can update WhatsApp.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final DialogFragment fragment;

    public DialogClickListener(int kind, DialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.dismissAllowingStateLoss();
            return;
        }
        // The market: scheme needs a store app to handle it; when none is installed, the same page
        // is opened in the browser instead.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }
}
