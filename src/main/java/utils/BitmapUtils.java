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
        // The request follows the view's lifecycle, and a later load into the same view replaces
        // this one.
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
        // Options start empty and gain only what the arguments ask for. defaultsMask is not read
        // here.
        RequestBuilder<Drawable> request = Glide.with(view).load(source);
        RequestOptions options = new RequestOptions();
        if (error != null) {
            options = options.error(error);
        }
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        // centerCrop wins when both flags are set. With neither flag, no transform is set here.
        if (centerCrop) {
            options = options.centerCrop();
        } else if (fitCenter) {
            options = options.fitCenter();
        }
        if (maxSize != null) {
            // One value serves as both width and height. For example, 512 asks for 512 by 512
            // pixels.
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
        // Files here sit under the app's cache, which the system may clear when storage runs low.
        // mkdirs also makes missing parents and does nothing when the folder exists.
        File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        folder.mkdirs();
        return folder;
    }

    /**
     * This and the three methods below all return the temp folder, not the whole cache directory.
     */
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
        // Each call sets a new listener, replacing any earlier click listener of the view. Each
        // view gets its own debounce.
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

    /**
     * Only taps on the root view itself reach this listener.
     */
    public static void setOnRootClick(ViewBinding binding, Function0 action) {
        setClickAction(binding.getRoot(), action);
    }

    public static void setOnBindingClick(ViewBinding binding, Function0 action) {
        setClickAction(binding.getRoot(), action);
    }

    // Messages and window

    public static void showToast(Context context, int messageRes) {
        // Must run on a thread with a Looper, as Toast.makeText requires.
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes must be a resource ID. A raw colour value in its place throws
        // Resources.NotFoundException.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** The coroutine scope of an activity's lifecycle (cancelled with it). */
    public static kotlinx.coroutines.CoroutineScope activityScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Pro check

    /**
     * Runs a download / add-to-WhatsApp action behind the pro check: a pro user's action runs at
     * once; for anyone else the interstitial is asked for first and the action runs once the ad
     * manager answers (shown and closed, or not shown).
     */
    public static void runIfPro(Context context, Function0 action) {
        if (app.purchase.ProStatusStore.getInstance().isPro()) {
            action.invoke();
            return;
        }
        // A one-slot array, because the lambda can capture only effectively final locals. The flag
        // stops the action from running twice if the ad manager answers more than once.
        boolean[] done = new boolean[1];
        adgs.AdGsManager.instance.showAd(app.ads.AdPlaceNameConfigProvider.INSTANCE.getAdPlaceNameDefaultConfig().interstitialPrimary, null, status -> {
            if (!done[0]) {
                done[0] = true;
                action.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void runWithProCheck(Context context, Function0 action) {
        runIfPro(context, action);
    }

    // Database steps run inside the DAOs' transactions

    /** Stores the categories; a stored category with the same id is replaced. */
    public static Object insertAll(app.sticker.dao.StickerCategoryDaoImpl dao, java.util.List categories, kotlin.coroutines.Continuation continuation) {
        // Called from suspend code. The continuation passes through, and the result may be the
        // suspended marker rather than a value.
        return dao.insertAll(categories, continuation);
    }

    /** Stores the published versions of a version response (a known model keeps its cached fields). */
    public static Object updateVersion(app.sticker.dao.VersionDaoImpl dao, com.ixdatro.stickermaker.data.model.VersionResponse response, kotlin.coroutines.Continuation continuation) {
        // Calls the DAO's insertOrIgnore, not a DAO method named updateVersion.
        return dao.insertOrIgnore(response, continuation);
    }

    public static Object upsert(app.sticker.dao.VersionDaoImpl dao, com.ixdatro.stickermaker.data.model.entity_db.VersionModel model, kotlin.coroutines.Continuation continuation) {
        return dao.upsert(model, continuation);
    }

    /** Marks the model's published version as fetched, in the given language (VersionDao.updateVersion). */
    public static Object queryVersion(app.sticker.dao.VersionDaoImpl dao, String model, String language, kotlin.coroutines.Continuation continuation) {
        return dao.updateVersion(model, language, continuation);
    }
}
