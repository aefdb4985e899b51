/*
 * Click handler for the static sticker editor's image tools. Selector 0 clears the sticker
 * selection and launches a layout update for the selected image with no value. Selectors 1 and 2
 * mirror the photo horizontally or vertically, and any other selector rotates it by 90 degrees.
 * Each transform refreshes the image center, changes the photo view's shared bitmap matrix about
 * that point and sets it again, so transforms build on one another in the order of the clicks.
 */
package app.ui.glue;

import android.graphics.PointF;
import android.view.View;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.ui.custom_view.PhotoEditImageView;

import app.photo.edit.MultiImageAdapter;
import utils.BitmapUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PhotoEditBinding;

public final class PhotoEditClickListener implements View.OnClickListener {
    public final int index;
    public final EditorStaticStickerActivity owner;

    public PhotoEditClickListener(EditorStaticStickerActivity editorStaticStickerActivity, int index) {
        this.index = index;
        this.owner = editorStaticStickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        EditorStaticStickerActivity this$0 = this.owner;
        switch (index) {
            case 0:
                EditorStaticStickerIntents editorStaticStickerIntents = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MultiImageAdapter multiImageAdapter = this$0.imageAdapter;
                // Without an adapter, the click does nothing.
                if (multiImageAdapter != null) {
                    int position = multiImageAdapter.selectedPosition;
                    this$0.getStickerView().resetSelection();
                    // Passing null where the selection action passes a value launches the update
                    // without one.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditorLayoutUpdate(this$0, position, null, null));
                    break;
                }
                break;
            case 1:
                EditorStaticStickerIntents editorStaticStickerIntents2 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every transform branch sets this flag; only selector 0 leaves it as it is.
                this$0.hasTextSticker = true;
                PhotoEditImageView photoEditImageView = ((PhotoEditBinding) this$0.binding).photoView;
                // The flag records only parity: two horizontal flips return it to false, just as
                // the two scales cancel in the matrix.
                photoEditImageView.flipHorizontal = !photoEditImageView.flipHorizontal;
                PointF pointF = photoEditImageView.center;
                // The center is written into the view's reused PointF before scaling, so the flip
                // pivots on the image's current center after any earlier transforms.
                photoEditImageView.getImageCenter(pointF);
                // Scaling x by -1 about the center mirrors left to right; for example, a point 10
                // px right of center ends up 10 px left of it.
                photoEditImageView.bitmapMatrix.postScale(-1.0f, 1.0f, pointF.x, pointF.y);
                // The mutated matrix is handed back to the view so that it is applied to the
                // image.
                photoEditImageView.setImageMatrix(photoEditImageView.bitmapMatrix);
                break;
            case 2:
                EditorStaticStickerIntents editorStaticStickerIntents3 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hasTextSticker = true;
                PhotoEditImageView photoEditImageView2 = ((PhotoEditBinding) this$0.binding).photoView;
                photoEditImageView2.flipVertical = !photoEditImageView2.flipVertical;
                PointF pointF2 = photoEditImageView2.center;
                photoEditImageView2.getImageCenter(pointF2);
                // Scaling y by -1 mirrors top to bottom; for example, a point 10 px above center
                // moves to 10 px below it.
                photoEditImageView2.bitmapMatrix.postScale(1.0f, -1.0f, pointF2.x, pointF2.y);
                photoEditImageView2.setImageMatrix(photoEditImageView2.bitmapMatrix);
                break;
            default:
                EditorStaticStickerIntents editorStaticStickerIntents4 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hasTextSticker = true;
                PhotoEditImageView photoEditImageView3 = ((PhotoEditBinding) this$0.binding).photoView;
                PointF pointF3 = photoEditImageView3.center;
                photoEditImageView3.getImageCenter(pointF3);
                // postRotate is applied after the transforms already in the matrix, so a rotation
                // stacks on any earlier flips and rotations, and four clicks turn the image
                // through a full 360 degrees.
                photoEditImageView3.bitmapMatrix.postRotate(90.0f, pointF3.x, pointF3.y);
                photoEditImageView3.setImageMatrix(photoEditImageView3.bitmapMatrix);
                break;
        }
    }
}
