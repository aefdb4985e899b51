/*
 * Collects the results of several bitmap loads that share two counters and one drawable array, and
 * starts the animated preview once every load has reported. Each instance is bound to one slot
 * index. A success stores a BitmapDrawable and its name in that slot, while a failure only raises
 * the skip count. The callback that brings completed plus skipped up to the item count launches
 * AnimatePreviewCoroutine on the activity's lifecycle scope with the non-null drawables. If that
 * last report is a failure and nothing loaded, the activity finishes instead.
 */
package app.zennevel.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;

import java.util.ArrayList;

import utils.BitmapUtils;

import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.BuildersKt;

import app.image.ImageResultListener;

import kotlin.collections.ArraysKt;

public final class BitmapLoadCallback implements ImageResultListener {
    /**
     * Held in an IntRef so that callbacks built with the same instance see each other's
     * increments; it counts successful loads.
     */
    public final IntRef completedCounter;
    /**
     * A slot stays null until its load succeeds, and filterNotNull later drops failed slots.
     */
    public final Drawable[] drawables;
    public final int index;
    public final ZenneVelPhotoActivity activity;
    public final String[] names;
    public final String name;
    public final IntRef skippedCounter;
    /**
     * Only its size is read, as the total number of reports to wait for.
     */
    public final ArrayList items;

    public BitmapLoadCallback(IntRef completedCounter, Drawable[] drawables, int index, ZenneVelPhotoActivity activity, String[] names, String name, IntRef skippedCounter, ArrayList items) {
        this.completedCounter = completedCounter;
        this.drawables = drawables;
        this.index = index;
        this.activity = activity;
        this.names = names;
        this.name = name;
        this.skippedCounter = skippedCounter;
        this.items = items;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        // The count is raised before the total check, so this result counts itself. With 3 items,
        // 1 skipped and 1 completed, this makes completed 2, and 2 + 1 == 3 starts the preview.
        this.completedCounter.element++;
        ZenneVelPhotoActivity zenneVelPhotoActivity = this.activity;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(zenneVelPhotoActivity.getResources(), bitmap);
        Drawable[] drawableArr = this.drawables;
        int i = this.index;
        drawableArr[i] = bitmapDrawable;
        this.names[i] = this.name;
        IntRef completed = this.completedCounter;
        int i2 = completed.element;
        IntRef skipped = this.skippedCounter;
        // Once every item has either loaded or failed, start the preview with the loaded frames
        if (i2 + skipped.element == this.items.size()) {
            // filterNotNull keeps slot order, so slots [A, null, C] give the preview [A, C].
            java.util.List list = ArraysKt.filterNotNull(drawableArr);
            ZenneVelActivityCompanion zenneVelActivityCompanion = ZenneVelPhotoActivity.Companion;
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(zenneVelPhotoActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimatePreviewCoroutine(zenneVelPhotoActivity, list, null));
        }
    }

    @Override
    public final void onFailure() {
        IntRef skipped = this.skippedCounter;
        // The count is raised before the check, so this failure takes part in the total, as in
        // onResult.
        skipped.element++;
        IntRef completed = this.completedCounter;
        if (completed.element + skipped.element == this.items.size()) {
            ZenneVelPhotoActivity zenneVelPhotoActivity = this.activity;
            // Every load failed, so there are no frames to animate and the screen is closed.
            if (completed.element == 0) {
                zenneVelPhotoActivity.finish();
                return;
            }
            // Some frames did load, so the preview starts with those only, the same way onResult
            // does.
            java.util.List list = ArraysKt.filterNotNull(this.drawables);
            ZenneVelActivityCompanion zenneVelActivityCompanion = ZenneVelPhotoActivity.Companion;
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(zenneVelPhotoActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimatePreviewCoroutine(zenneVelPhotoActivity, list, null));
        }
    }
}
