/*
 * A DiffUtil item callback for font models that bases both answers on Intrinsics.areEqual of
 * getId(), which is null-safe, so two null ids count as equal.
 */
package app.ui.textfont;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FontDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TextFontModel textFontModel = (TextFontModel) obj;
        TextFontModel textFontModel2 = (TextFontModel) obj2;
        return Intrinsics.areEqual(textFontModel.getId(), textFontModel2.getId());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TextFontModel textFontModel = (TextFontModel) obj;
        TextFontModel textFontModel2 = (TextFontModel) obj2;
        return Intrinsics.areEqual(textFontModel.getId(), textFontModel2.getId());
    }
}
