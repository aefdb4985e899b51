/*
 * Tells DiffUtil that two ShapeModel items are the same, and have the same contents, only when
 * their mask paths are equal; two null paths count as equal. Changes in other fields, such as the
 * thumbnail path, therefore cause no rebind.
 */
package app.jalnovo;

import com.ixdatro.stickermaker.data.model.ShapeModel;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ShapeModel shapeModel = (ShapeModel) obj;
        ShapeModel shapeModel2 = (ShapeModel) obj2;
        return Intrinsics.areEqual(shapeModel.getMaskPath(), shapeModel2.getMaskPath());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ShapeModel shapeModel = (ShapeModel) obj;
        ShapeModel shapeModel2 = (ShapeModel) obj2;
        return Intrinsics.areEqual(shapeModel.getMaskPath(), shapeModel2.getMaskPath());
    }
}
