/*
 * Shows app dialogs from static methods: a custom-layout dialog, a standard AlertDialog and a
 * non-cancelable loading dialog. The custom and standard dialogs share one static slot,
 * customDialog, so opening either one first dismisses whatever that slot currently shows. The
 * loading dialog has its own slot, used by showLoadingDialog and dismissLoadingDialog. The
 * WithDefaults and $default variants turn bits of a mask into absent arguments and then call the
 * main builders. Each builder shows nothing when given a null context or activity; otherwise it
 * registers a lifecycle observer holding the new dialog when the host is a LifecycleOwner, stores
 * the dialog in its slot and shows it.
 */
package app.image;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.utils.common.DialogUtils$showCustomDialog$1$3;
import com.ixdatro.stickermaker.utils.common.DialogUtils$showDialog$6$1;
import com.ixdatro.stickermaker.utils.common.DialogUtils$showLoadingDialog$2$1;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;

import androidx.appcompat.app.AlertDialog.Builder;

import kotlin.jvm.functions.Function0;

import utils.ViewUtils;
import androidx.viewbinding.ViewBindings;

/**
 * A utility class for displaying dialogs and loading indicators in the application.
 *
 * Purpose:
 * - Provides methods for showing loading spinners, alerts, and custom dialogs.
 * - Keeps one shared custom dialog and one shared loading dialog, closing the previous one before a new one is shown.
 *
 * Responsibilities:
 * - Displaying custom and standard dialogs with positive/negative actions.
 * - Showing and dismissing loading indicators.
 * - Tying dialogs to the lifecycle of the hosting screen.
 */
public final class DialogUtils {

    public static final DialogUtils instance;
    /**
     * Holds the dialog last shown by showCustomDialog or showDialog. It is not cleared on
     * dismissal, so users of it check isShowing() first, as the code here does.
     */
    public static Dialog customDialog;
    /**
     * Holds the dialog from the latest showLoadingDialog; dismissLoadingDialog dismisses it but
     * leaves the reference in place.
     */
    public static Dialog loadingDialog;

    static {
        instance = new DialogUtils();
    }

    private DialogUtils() {
    }

    /** The shared instance under the name the callers pass to the defaults helpers. */
    public static final DialogUtils INSTANCE = instance;

    /**
     * A confirmation with title, message and two buttons: showCustomDialog with the defaults rules
     * of showCustomDialogWithDefaults (mask bits 1 title ... 32 negative action, 128 cancel on
     * outside touch).
     */
    public static void showConfirmDialog(DialogUtils dialogUtils, Context context, String title, String message, String positiveText, Function0 onPositive, String negativeText, Function0 onNegative, int mask) {
        showCustomDialogWithDefaults(dialogUtils, context, title, message, positiveText, onPositive, negativeText, onNegative, mask);
    }

    /**
     * showDialog with defaults: each set bit in mask replaces the matching argument with its
     * default (1 title, 2 message, 4 positive text, 8 positive action, 16 negative text, 32
     * negative action: all absent); bit 128 turns on cancel on outside touch. Back press never
     * cancels.
     */
    public static AlertDialog showDialog$default(DialogUtils dialogUtils, Context context, String title, String message, String positiveText, Function0 onPositive, String negativeText, Function0 onNegative, int mask) {
        return showDialog(context, (mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : positiveText, (mask & 8) != 0 ? null : onPositive,
                (mask & 16) != 0 ? null : negativeText, (mask & 32) != 0 ? null : onNegative,
                false, (mask & 128) != 0);
    }

    /**
     * Dismisses the loading dialog only when one is stored and showing. Any Exception from dismiss
     * is swallowed, so this call never throws one to the caller.
     */
    public static void dismissLoadingDialog() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialogToDismiss = loadingDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds, shows and returns a dialog from layout_custom_dialog, or returns null for a null
     * context. The four views are looked up in turn, and the first missing one aborts with the
     * exception at the end. Only non-null texts are set and made visible, so a null argument
     * leaves that view as the layout defines it. Once the dialog is shown, the window is sized to
     * 85% of the visible display width.
     */
    public static Dialog showCustomDialog(Context context, String title, String message, String positiveText, Function0 onPositive, String negativeText, Function0 onNegative, boolean cancelable, boolean canceledOnTouchOutside) {
        if (context == null) {
            return null;
        }

        Dialog customDialogInstance = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // which is why it comes first.
        customDialogInstance.requestWindowFeature(1);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_dialog, null, false);
        // id always names the view currently being looked up, so the exception below reports the
        // first missing one: for example buttonPositive when only buttonNegative exists.
        int id = R.id.buttonNegative;
        AppCompatTextView buttonNegative = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.buttonNegative);
        if (buttonNegative != null) {
            id = R.id.buttonPositive;
            AppCompatTextView buttonPositive = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.buttonPositive);
            if (buttonPositive != null) {
                id = R.id.textMessage;
                TextView textMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textMessage);
                if (textMessage != null) {
                    id = R.id.textTitle;
                    TextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                    if (textTitle != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        customDialogInstance.setContentView((ConstraintLayout) view);
                        if (title != null) {
                            ViewUtils.makeVisible(textTitle);
                            textTitle.setText(title);
                        }
                        if (message != null) {
                            ViewUtils.makeVisible(textMessage);
                            textMessage.setText(message);
                        }
                        if (positiveText != null) {
                            ViewUtils.makeVisible(buttonPositive);
                            buttonPositive.setText(positiveText);
                        }
                        if (negativeText != null) {
                            ViewUtils.makeVisible(buttonNegative);
                            buttonNegative.setText(negativeText);
                        }
                        // Each button gets a listener holding this dialog, its action (possibly
                        // null) and a case index: 0 for positive, 1 for negative. Listeners are
                        // set even on buttons whose text was null.
                        buttonPositive.setOnClickListener(new DialogDismissListener(customDialogInstance, onPositive, 0));
                        buttonNegative.setOnClickListener(new DialogDismissListener(customDialogInstance, onNegative, 1));
                        // Calls through the defaults helper always pass false here, so back press
                        // does not close the dialog.
                        customDialogInstance.setCancelable(cancelable);
                        customDialogInstance.setCanceledOnTouchOutside(canceledOnTouchOutside);
                        try {
                            // Closes the dialog already in the shared slot, custom or standard,
                            // before this one replaces it; without this the old one would stay on
                            // screen with nothing referring to it.
                            Dialog dialog = customDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialogToDismiss = customDialog;
                                if (dialogToDismiss != null) {
                                    dialogToDismiss.dismiss();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // Only hosts that are LifecycleOwners get an observer holding the dialog;
                        // a plain Context gets none.
                        if (context instanceof LifecycleOwner) {
                            ((LifecycleOwner) context).getLifecycle().addObserver(new DialogUtils$showCustomDialog$1$3(customDialogInstance));
                        }
                        // Stored before show() so that the next showCustomDialog or showDialog
                        // call can dismiss it.
                        customDialog = customDialogInstance;
                        customDialogInstance.show();
                        // Sizing runs after show(), once the window has its decor view and the
                        // visible display frame can be read.
                        Window dialogWindow = customDialogInstance.getWindow();
                        if (dialogWindow != null) {
                            Rect displayRect = new Rect();
                            View decorView = dialogWindow.getDecorView();
                            decorView.getWindowVisibleDisplayFrame(displayRect);
                            // Example: a visible frame 1080 px wide gives (int)(1080 × 0.85) = 918
                            // px; the float product is truncated, not rounded.
                            int width = (int) (displayRect.width() * 0.85f);
                            // -2 is LayoutParams.WRAP_CONTENT, so the height follows the content.
                            dialogWindow.setLayout(width, -2);
                            // Transparent window background (color 0), so only the inflated layout
                            // draws.
                            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                            // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL 1 combined with
                            // CENTER_VERTICAL 16.
                            dialogWindow.setGravity(17);
                            return customDialogInstance;
                        }
                        // Without a window the dialog is still returned, shown but unsized.
                        return customDialogInstance;
                    }
                }
            }
        }
        // getResourceName gives the full resource name, such as package:id/textTitle, so the
        // message names the exact view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Follows the same mask rules as showDialog$default but calls showCustomDialog, with
     * cancelable always false. Example: mask 129 (128 + 1) passes a null title and turns on cancel
     * on outside touch, while every other argument goes through unchanged.
     */
    public static void showCustomDialogWithDefaults(DialogUtils dialogUtils, Context context, String title, String message, String positiveText, Function0 onPositive, String negativeText, Function0 onNegative, int mask) {
        String titleArg;
        String messageArg;
        Function0 positiveAction;
        String negativeArg;
        Function0 negativeAction;
        // Starts as null and only takes positiveText when bit 4 is clear, further down.
        String positiveArg = null;
        if ((mask & 1) != 0) {
            titleArg = null;
        } else {
            titleArg = title;
        }
        if ((mask & 2) != 0) {
            messageArg = null;
        } else {
            messageArg = message;
        }
        if ((mask & 8) != 0) {
            positiveAction = null;
        } else {
            positiveAction = onPositive;
        }
        if ((mask & 16) != 0) {
            negativeArg = null;
        } else {
            negativeArg = negativeText;
        }
        if ((mask & 32) != 0) {
            negativeAction = null;
        } else {
            negativeAction = onNegative;
        }
        boolean canceledOnTouchOutside = true;
        if ((mask & 128) == 0) {
            canceledOnTouchOutside = false;
        }
        if ((mask & 4) == 0) {
            positiveArg = positiveText;
        }
        showCustomDialog(context, titleArg, messageArg, positiveArg, positiveAction, negativeArg, negativeAction, false, canceledOnTouchOutside);
    }

    /**
     * Builds and shows a standard AlertDialog, or returns null for a null context. A null title,
     * message or button text leaves that part out, which is how the defaults helpers drop the
     * title and the negative button.
     */
    public static AlertDialog showDialog(Context context, String title, String message, String positiveText, Function0 onPositive, String negativeText, Function0 onNegative, boolean cancelable, boolean canceledOnTouchOutside) {
        if (context == null) {
            return null;
        }

        Builder alertDialogBuilder = new Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Each button listener gets a case index, 0 for positive and 1 for negative, plus the
        // action, which may be null.
        alertDialogBuilder.setPositiveButton(positiveText, new DialogButtonListener(0, onPositive));
        alertDialogBuilder.setNegativeButton(negativeText, new DialogButtonListener(1, onNegative));
        // cancelable governs back press; outside touch is set separately on the created dialog
        // below.
        alertDialogBuilder.setCancelable(cancelable);
        AlertDialog appDialog = alertDialogBuilder.create();
        appDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        try {
            // This is the same slot showCustomDialog uses, so a standard alert also closes a
            // custom dialog that is still showing; exceptions from dismiss are swallowed.
            Dialog dialog = customDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialogToDismiss = customDialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DialogUtils$showDialog$6$1(appDialog));
        }
        // Stored before show() so the next dialog call can dismiss it.
        customDialog = appDialog;
        appDialog.show();
        return appDialog;
    }

    /**
     * Shows a one-button message dialog: the title and negative button are always absent. Mask
     * bits 2, 4 and 8 drop the message, positive text and positive action. Bit 128 turns on cancel
     * on outside touch, and back press never cancels.
     */
    public static AlertDialog showDialogWithDefaults(DialogUtils dialogUtils, Context context, String message, String positiveText, Function0 onPositive, int mask) {
        String messageArg;
        String positiveArg;
        Function0 positiveAction;
        boolean canceledOnTouchOutside;
        if ((mask & 2) != 0) {
            messageArg = null;
        } else {
            messageArg = message;
        }
        if ((mask & 4) != 0) {
            positiveArg = null;
        } else {
            positiveArg = positiveText;
        }
        if ((mask & 8) != 0) {
            positiveAction = null;
        } else {
            positiveAction = onPositive;
        }
        if ((mask & 128) == 0) {
            canceledOnTouchOutside = false;
        } else {
            canceledOnTouchOutside = true;
        }
        return showDialog(context, null, messageArg, positiveArg, positiveAction, null, null, false, canceledOnTouchOutside);
    }

    /**
     * Shows a small loading dialog from layout_loading_dialog, replacing any loading dialog
     * already shown; a null activity shows nothing. Neither back press nor outside touch closes
     * it, but dismissLoadingDialog does.
     */
    public static void showLoadingDialog(DialogUtils dialogUtils, FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        Builder alertDialogBuilder = new Builder(activity);
        // The builder keeps the layout id rather than a view object; the dialog inflates it when
        // it is created.
        alertDialogBuilder.setView(R.layout.layout_loading_dialog);

        AlertDialog appDialog = alertDialogBuilder.create();
        Window window = appDialog.getWindow();
        if (window != null) {
            // Flag 2 is FLAG_DIM_BEHIND. Clearing it and setting the dim amount to 0 leaves the
            // screen behind the dialog undimmed.
            window.clearFlags(2);
        }
        Window window2 = appDialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        appDialog.setCancelable(false);
        appDialog.setCanceledOnTouchOutside(false);
        Window window3 = appDialog.getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window4 = appDialog.getWindow();
        if (window4 != null) {
            Context context = appDialog.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            // Width is 180 dp converted to pixels, and the height wraps the content. For example,
            // density 2.75 gives (int)(180 × 2.75) = 495 px.
            window4.setLayout((int) (180 * density), -2);
        }

        // Closes any previous loading dialog before the field is overwritten, so an old one cannot
        // remain on screen with no reference.
        dismissLoadingDialog();

        // A FragmentActivity is always a LifecycleOwner, so here, unlike in the other builders,
        // the observer is always registered.
        activity.getLifecycle().addObserver(new DialogUtils$showLoadingDialog$2$1(appDialog));

        // Stored before show() so dismissLoadingDialog can reach it.
        loadingDialog = appDialog;
        appDialog.show();
    }
}
