/*
 * A dialog button listener whose variant and target together decide the action. Variant 0 casts
 * the target to the activity's not-added-message fragment and dismisses it. Variant 1 uses that
 * same fragment to open a store listing, chosen by which of two app packages are installed. Any
 * other variant treats the target as a one-argument function and calls it with a crop image source
 * picked from the tapped item.
 */
package app.list;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;
import apps.PackageChecker;
import kotlin.jvm.functions.Function1;
import com.canhub.cropper.CropImageActivity.Source;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Its type depends on variant: a StickerPackNotAddedMessageFragment for 0 and 1, and a
     * Function1 otherwise. A mismatch fails with ClassCastException in onClick.
     */
    public final Object target;

    public DialogClickHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                DialogFragment fragment = (AddStickerPackActivity.StickerPackNotAddedMessageFragment) target;
                int flag = AddStickerPackActivity.StickerPackNotAddedMessageFragment.DEFAULT_FRAGMENT_FLAG;
                fragment.dismiss();
                return;
            }
            case 1: {
                Fragment fragment = (AddStickerPackActivity.StickerPackNotAddedMessageFragment) target;
                int flag = AddStickerPackActivity.StickerPackNotAddedMessageFragment.DEFAULT_FRAGMENT_FLAG;
                // Guards against a detached fragment, since requireActivity below would throw
                // without an activity.
                if (fragment.getActivity() != null) {
                    PackageManager packageManager = fragment.requireActivity().getPackageManager();
                    boolean hasWhatsApp = PackageChecker.isInstalled(packageManager, "com.whatsapp");
                    boolean hasWhatsAppBusiness = PackageChecker.isInstalled(packageManager, "com.whatsapp.w4b");
                    String storeUrl;
                    // If both packages are installed, the developer page is opened. If only one is
                    // installed, that app's page is opened. If neither is, storeUrl stays null and
                    // the click does nothing.
                    if (hasWhatsApp && hasWhatsAppBusiness) {
                        storeUrl = "https://play.google.com/store/apps/developer?id=WhatsApp+LLC";
                    } else if (hasWhatsApp) {
                        storeUrl = "http://play.google.com/store/apps/details?id=com.whatsapp";
                    } else if (hasWhatsAppBusiness) {
                        storeUrl = "http://play.google.com/store/apps/details?id=com.whatsapp.w4b";
                    } else {
                        storeUrl = null;
                    }
                    if (storeUrl != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(storeUrl));
                        // Limiting the intent to the store app's package means a device without
                        // that app throws ActivityNotFoundException, which is caught below.
                        intent.setPackage("com.android.vending");
                        try {
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException activityNotFoundException) {
                            // Shows a long toast on the fragment's activity, which was non-null at
                            // the guard above.
                            Toast.makeText(fragment.getActivity(), R.string.error_play_store_not_found_message, 1)
                                    .show();
                        }
                    }
                }
                return;
            }
            default: {
                Function1 openSource = (Function1) target;
                // Called from the crop screen's pick-source dialog with the tapped item.
                // Item 0 must be the camera entry in the dialog. Every other index maps to the
                // gallery.
                openSource.invoke(which == 0 ? Source.CAMERA : Source.GALLERY);
                return;
            }
        }
    }
}
