package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.List;
import java.util.Random;

import sticker.text.TextSticker;
import sticker.text.TextSticker2;

/**
 * Static helpers for views, lists, the keyboard, permissions and system screens. Several screens
 * name the same action differently (show, showView, visible ...); each name is kept so the
 * screens read as written.
 */
public final class ViewUtils {
    /** The app's preference file (see AppModule); permission requests are remembered in it. */
    private static final String PREFERENCES_NAME = "sticker_maker_2024";
    /**
     * Each permission gets its own key: this prefix plus the permission name, for example
     * "permission_requested_android.permission.CAMERA", stored as true once it has been asked for.
     */
    private static final String PERMISSION_REQUESTED_PREFIX = "permission_requested_";
    /**
     * One generator is shared by every call to chance().
     */
    private static final Random RANDOM = new Random();

    /**
     * Never instantiated; every member is static.
     */
    private ViewUtils() {
    }

    // Visibility

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    /** Shows the select-mode label. */
    public static void markSelectMode(View view) {
        show(view);
    }

    /** Shows a font thumbnail before it is tinted. */
    public static void prepareView(View view) {
        show(view);
    }

    /**
     * GONE frees the view's space in the layout, so the views around it move up.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    /** Removes the download button once there is nothing to download. */
    public static void collapseView(View view) {
        hide(view);
    }

    /** Removes the colour preview when the finger is lifted. */
    public static void resetView(View view) {
        hide(view);
    }

    /**
     * INVISIBLE keeps the view's space, so nothing around it shifts.
     */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Gives the image view the aspect ratio of the picture it shows (width:height), so the picture
     * fills it without bars. In a ConstraintLayout the ratio is set on the layout params;
     * elsewhere the height follows the laid-out width.
     */
    public static void fitToSize(View view, int width, int height) {
        // A zero or negative size leaves the view unchanged; width is also the divisor below, so
        // zero must not get past here.
        if (width <= 0 || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // ConstraintLayout applies the ratio itself at layout time, and only when one side is 0dp
        // (match constraint). For example, 1080 and 1920 give "1080:1920".
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = width + ":" + height;
            // Setting the params again requests a new layout, so the ratio takes effect.
            view.setLayoutParams(params);
        } else if (params != null) {
            // Posted so the width is read later; read now, before the first layout, getWidth()
            // would be 0.
            view.post(() -> {
                ViewGroup.LayoutParams current = view.getLayoutParams();
                // Long arithmetic keeps width times height from overflowing int. For example, a
                // 1080x1920 picture in a view laid out 720 wide gives 720 * 1920 / 1080 = 1280.
                current.height = (int) ((long) view.getWidth() * height / width);
                view.setLayoutParams(current);
            });
        }
    }

    public static void resizeTo(View view, int width, int height) {
        fitToSize(view, width, height);
    }

    public static void applyImageSize(View view, int width, int height) {
        fitToSize(view, width, height);
    }

    public static void adjustImageSize(View view, int width, int height) {
        fitToSize(view, width, height);
    }

    public static void applyTouchPosition(View view, int width, int height) {
        fitToSize(view, width, height);
    }

    public static void adjustTouchPosition(View view, int width, int height) {
        fitToSize(view, width, height);
    }

    // Lists

    /** Turns item animations off, so list updates redraw in place without flicker. */
    public static void disableItemAnimations(RecyclerView recyclerView) {
        // With no animator, notifyItemChanged rebinds the item in place instead of cross-fading
        // it.
        recyclerView.setItemAnimator(null);
    }

    public static void clearItemAnimations(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void setupItemAnimations(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void configure(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void configureDefaults(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void configureRecycler(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void configureRecyclerView(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void configureStyle(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void prepareRecycler(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void prepareRecyclerView(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    public static void addGridSpacing(RecyclerView recyclerView) {
        disableItemAnimations(recyclerView);
    }

    /** A vertical list. */
    public static void setLinearLayoutManager(RecyclerView recyclerView, Context context) {
        // Not reversed, so the first item is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static void setupRecyclerView(RecyclerView recyclerView, Context context) {
        setLinearLayoutManager(recyclerView, context);
    }

    public static void setupRecyclerViewWithContext(RecyclerView recyclerView, Context context) {
        setLinearLayoutManager(recyclerView, context);
    }

    public static void configure(RecyclerView recyclerView, Context context) {
        setLinearLayoutManager(recyclerView, context);
    }

    public static void configureLayout(RecyclerView recyclerView, Context context) {
        setLinearLayoutManager(recyclerView, context);
    }

    /** A horizontal row (option strips, colour swatches, tabs). */
    public static void setGridLayoutManager(RecyclerView recyclerView, Context context) {
        // Not reversed, so the first item is at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public static void setupLayoutManager(RecyclerView recyclerView, Context context) {
        setGridLayoutManager(recyclerView, context);
    }

    public static void applyLayoutManager(RecyclerView recyclerView, Context context) {
        setGridLayoutManager(recyclerView, context);
    }

    // Listeners

    public static void setSeekBarListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /** Makes the whole item (the binding's root) the click target. */
    public static void setItemClickListener(ViewBinding binding, View.OnClickListener listener) {
        // The root is the whole item view, so a tap anywhere on the item counts.
        binding.getRoot().setOnClickListener(listener);
    }

    public static void setClickListener(ViewBinding binding, View.OnClickListener listener) {
        setItemClickListener(binding, listener);
    }

    public static void setOnClick(ViewBinding binding, View.OnClickListener listener) {
        setItemClickListener(binding, listener);
    }

    public static void setRootClickListener(ViewBinding binding, View.OnClickListener listener) {
        setItemClickListener(binding, listener);
    }

    // Messages and strings

    public static void showToast(Fragment fragment, int messageRes, int defaultsMask) {
        // getContext() is null while the fragment is not attached; then no toast is shown.
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Fragment fragment, int messageRes, int defaultsMask) {
        showToast(fragment, messageRes, defaultsMask);
    }

    public static String getString(int stringRes, View view) {
        return view.getContext().getString(stringRes);
    }

    // Keyboard

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard even when it was opened explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view, the decor view supplies the same window's token.
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(View view) {
        // The keyboard attaches to the focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // System screens

    /** Opens this app's page in the system settings, where a denied permission can be granted. */
    public static void openAppSettings(Context context) {
        // The "package" scheme with this app's package name selects this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Required when context is not an activity; from an activity it opens the page in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void performAction(Activity activity) {
        openAppSettings(activity);
    }

    /** Opens the app's store page: the store app when there is one, else the web page. */
    public static void openStoreListing(Context context) {
        String packageName = context.getPackageName();
        try {
            // Only a store app handles the market: scheme; when none is installed,
            // ActivityNotFoundException leads to the web address below.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // Versions and permissions

    public static boolean isApiAtLeast(int sdkInt) {
        // For example, 33 is true on Android 13 and later.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return isApiAtLeast(sdkInt);
    }

    public static boolean isAndroidVersionAtLeast(int sdkInt) {
        return isApiAtLeast(sdkInt);
    }

    /** True when any of the permissions is not granted. */
    public static boolean isPermissionMissing(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return isPermissionMissing(context, permissions);
    }

    /** True when none of the permissions has been asked for yet. */
    public static boolean isFirstPermissionRequest(Context context, String[] permissions) {
        // The same preference file markPermissionRequested writes; a missing key means the
        // permission was never asked for.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // One permission already asked for makes the whole set count as asked; an empty array
        // counts as a first request.
        for (String permission : permissions) {
            if (preferences.getBoolean(PERMISSION_REQUESTED_PREFIX + permission, false)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasRequestedPermissions(Context context, String[] permissions) {
        return isFirstPermissionRequest(context, permissions);
    }

    /** Remembers that the permissions have been asked for, so the next denial opens settings. */
    public static void markPermissionRequested(Context context, String[] permissions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean(PERMISSION_REQUESTED_PREFIX + permission, true);
        }
        // apply() writes to disk in the background, but the new values are readable in this
        // process at once.
        editor.apply();
    }

    public static void savePermissionRequested(Context context, String[] permissions) {
        markPermissionRequested(context, permissions);
    }

    // Other

    /** True with the given chance in percent, for example 30 for three calls in ten. */
    public static boolean chance(int percent) {
        // nextInt(100) returns 0 to 99, so 0 or less is never true and 100 or more is always true;
        // 30 is true for the 30 values 0 to 29.
        return RANDOM.nextInt(100) < percent;
    }

    /** Stores the label (background) colour or gradient in the sticker's model. */
    public static void applyBackground(TextSticker2 sticker, String color, List gradient) {
        TextStickerModel model = sticker.getModel();
        // A sticker without a model is left unchanged.
        if (model != null) {
            // The new ColorGradient replaces the previous one; the sticker is not redrawn here.
            model.labelColor = new ColorGradient(color, gradient);
        }
    }

    /** Stores the stroke colour or gradient in the sticker's model. */
    public static void applyStrokeGradient(TextSticker sticker, String color, List gradient) {
        TextStickerModel model = sticker.getModel();
        if (model != null) {
            // The new ColorGradient replaces the previous stroke colour; the sticker is not
            // redrawn here.
            model.strokeColor = new ColorGradient(color, gradient);
        }
    }

    /** Stores the fonts (inside the font DAO's transaction); a stored font with the same id is replaced. */
    public static Object insertFonts(app.sticker.dao.FontDaoImpl dao, java.util.List fonts, kotlin.coroutines.Continuation continuation) {
        // The DAO's insert is a Kotlin suspend function: the result is either its value or the
        // coroutine-suspended marker, in which case continuation is resumed later.
        return dao.insert(fonts, continuation);
    }
}
