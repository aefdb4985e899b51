package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import app.image.DebouncedClickListener;
import app.image.MatrixUtils;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers for images (loading with Glide, matrix scale, cache folders), debounced clicks,
 * short messages and the status bar. Screens name the same action differently (setClickAction,
 * setSafeClickListener ...); each name is kept so the screens read as written.
 */
public final class BitmapUtils {
    /** Clicks closer together than this are dropped, so a double tap acts once. */
    private static final int CLICK_INTERVAL_MILLIS = 200;
    /** Folder under the app's cache for files that live only until they are shared or saved. */
    private static final String TEMP_FOLDER = "temp";

    private BitmapUtils() {
    }

    // Images

    public static void loadImage(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }

    public static void loadImage(ImageView view, Object source, RequestOptions options) {
        Glide.with(view).load(source).apply(options).into(view);
    }

    /**
     * Loads source into view. error shows when loading fails and placeholder while it runs (either
     * may be null); centerCrop fills the view, fitCenter keeps the whole image inside it; maxSize,
     * when not null, bounds the decoded size. defaultsMask is the callers' default-argument mask.
     */
    public static void loadImage(ImageView view, Object source, Drawable error, Drawable placeholder, boolean centerCrop,
                                 boolean fitCenter, Integer maxSize, int defaultsMask) {
        RequestBuilder<Drawable> request = Glide.with(view).load(source);
        RequestOptions options = new RequestOptions();
        if (error != null) {
            options = options.error(error);
        }
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        if (centerCrop) {
            options = options.centerCrop();
        } else if (fitCenter) {
            options = options.fitCenter();
        }
        if (maxSize != null) {
            options = options.override(maxSize);
        }
        request.apply(options).into(view);
    }

    public static void loadInto(ImageView view, Object source, Drawable error, Drawable placeholder, boolean centerCrop,
                                boolean fitCenter, Integer maxSize, int defaultsMask) {
        loadImage(view, source, error, placeholder, centerCrop, fitCenter, maxSize, defaultsMask);
    }

    public static void loadThumbnail(ImageView view, Object source) {
        loadImage(view, source);
    }

    /** The scale of a matrix (the cutout view's zoom). */
    public static float getScale(Matrix matrix) {
        return MatrixUtils.getScale(matrix);
    }

    // Folders

    /** The app's temporary folder in its cache, created when missing. */
    public static File getTempDirectory(Context context) {
        File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        folder.mkdirs();
        return folder;
    }

    public static File getTempDir(Context context) {
        return getTempDirectory(context);
    }

    public static File getCacheDirectory(Context context) {
        return getTempDirectory(context);
    }

    public static File getCacheDir(Context context) {
        return getTempDirectory(context);
    }

    public static File getCacheFolder(Context context) {
        return getTempDirectory(context);
    }

    // Clicks

    /** Runs action on a click, dropping clicks that follow too closely. */
    public static void setClickAction(View view, Function0 action) {
        view.setOnClickListener(new DebouncedClickListener(CLICK_INTERVAL_MILLIS, action));
    }

    public static void setClickListener(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setSafeClickListener(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnSingleClickListener(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setSingleClickListener(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnSingleClick(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnClick(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnClickAction(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnViewClick(View view, Function0 action) {
        setClickAction(view, action);
    }

    public static void setOnRootClick(ViewBinding binding, Function0 action) {
        setClickAction(binding.getRoot(), action);
    }

    public static void setOnBindingClick(ViewBinding binding, Function0 action) {
        setClickAction(binding.getRoot(), action);
    }

    // Messages and window

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
