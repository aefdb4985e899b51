/*
 * One-shot global layout listener that gives the crop view a starting bitmap once the FrameLayout
 * has real dimensions. For index 0 it converts the activity's GIF drawable with
 * BitmapSaver.drawableToBitmap at the frame's width and height. For any other index it converts a
 * transparent color drawable the same way, or uses null if the resource gives no drawable. After
 * setting the image it unregisters the listener held in the shared ObjectRef, so the work happens
 * on one successful layout pass. The caller must put this listener into that ref's element before
 * the first layout fires.
 */
package app.ui.glue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.image.BitmapSaver;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.TrimGifActivity;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;
import com.ixdatro.stickermaker.base.BaseActivity;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pl.droidsonroids.gif.GifDrawable;
import ui.binding.CropBinding;
import ui.binding.CropperBinding;

/** Fills the crop view once the frame is laid out: index 0 for TrimGifActivity, otherwise TrimVideoActivity. */
public final class LayoutListenerCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int index;
    public final BaseActivity activity;
    /**
     * Holds the listener to remove. It is read only inside onGlobalLayout, so it may be filled in
     * after construction.
     */
    public final Ref.ObjectRef layoutListener;
    public final FrameLayout view;

    public LayoutListenerCallback(BaseActivity baseActivity, FrameLayout frameLayout, Ref.ObjectRef objectRef, int index) {
        this.index = index;
        this.activity = baseActivity;
        this.view = frameLayout;
        this.layoutListener = objectRef;
    }

    @Override
    public final void onGlobalLayout() {
        int index = this.index;
        Ref.ObjectRef objectRef = this.layoutListener;
        FrameLayout frameLayout = this.view;
        BaseActivity baseActivity = this.activity;
        switch (index) {
            case 0:
                TrimGifActivity trimGifActivity = (TrimGifActivity) baseActivity;
                TrimGifTag trimGifTag = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(trimGifActivity, "this$0");
                Intrinsics.checkNotNullParameter(frameLayout, "$this_apply");
                Intrinsics.checkNotNullParameter(objectRef, "$layoutListener");
                ViewBinding viewBinding = trimGifActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                CropBinding cropBinding = (CropBinding) viewBinding;
                BitmapSaver bitmapSaver = BitmapSaver.instance;
                GifDrawable gifDrawable = trimGifActivity.gifDrawable;
                // This throws when gifDrawable has not been assigned yet.
                if (gifDrawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
                    throw null;
                }
                // The width and height are read inside the layout callback because they can still
                // be 0 before layout; a zero size would be passed on to drawableToBitmap as is.
                int width = frameLayout.getWidth();
                int height = frameLayout.getHeight();
                bitmapSaver.getClass();
                cropBinding.cropView.setImageBitmap(BitmapSaver.drawableToBitmap(gifDrawable, width, height));
                // Removal comes after setImageBitmap, so an exception above leaves the listener
                // registered, and it runs again on the next layout.
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) objectRef.element);
                break;
            default:
                TrimVideoActivity trimVideoActivity = (TrimVideoActivity) baseActivity;
                TrimVideoCompanion trimVideoCompanion = TrimVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(trimVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(frameLayout, "$this_apply");
                Intrinsics.checkNotNullParameter(objectRef, "$layoutListener");
                ViewBinding viewBinding2 = trimVideoActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                CropperBinding cropperBinding = (CropperBinding) viewBinding2;
                Drawable drawable = AppCompatResources.getDrawable(trimVideoActivity, R.color.transparent);
                Bitmap bitmap = null;
                // A null drawable leaves bitmap null, and the crop view is then given null rather
                // than skipped.
                if (drawable != null) {
                    BitmapSaver bitmapSaver2 = BitmapSaver.instance;
                    int width2 = frameLayout.getWidth();
                    int height2 = frameLayout.getHeight();
                    bitmapSaver2.getClass();
                    bitmap = BitmapSaver.drawableToBitmap(drawable, width2, height2);
                }
                cropperBinding.cropView.setImageBitmap(bitmap);
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) objectRef.element);
                break;
        }
    }
}
