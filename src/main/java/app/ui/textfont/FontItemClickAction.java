/*
 * A click handler for one font row. It does nothing if the row is the adapter's selected index or
 * the font is still downloading; a downloaded font goes straight to the adapter's onItemClick, and
 * any other font is handed to FontItemDownloadAction, variant 0, through
 * BitmapUtils.runWithProCheck.
 */
package app.ui.textfont;

import android.content.Context;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import ui.binding.ProgressFrameBinding;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FontItemClickAction implements Function0 {
    public final TextFontAdapter adapter;
    public final ProgressFrameBinding binding;
    public final TextFontModel item;
    /**
     * The row position captured when the handler was made; each click compares it with the
     * adapter's current selectedIndex.
     */
    public final int position;
    public final ProgressFrameBinding appliedBinding;

    public FontItemClickAction(int i2, TextFontAdapter fontAdapter, TextFontModel textFontModel, ProgressFrameBinding progressFrameBinding, ProgressFrameBinding progressFrameBinding2) {
        this.position = i2;
        this.adapter = fontAdapter;
        this.item = textFontModel;
        this.binding = progressFrameBinding;
        this.appliedBinding = progressFrameBinding2;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.item, "$item");
        Intrinsics.checkNotNullParameter(this.binding, "$binding");
        Intrinsics.checkNotNullParameter(this.appliedBinding, "$this_apply");
        int i2 = this.position;
        TextFontAdapter fontAdapter = this.adapter;
        // Skipping the downloading case keeps repeated taps from reaching the download path again,
        // since FontItemDownloadAction sets that flag before it calls onItemClick.
        if (i2 != fontAdapter.selectedIndex && !this.item.isDownloading()) {
            if (this.item.isDownloaded()) {
                fontAdapter.onItemClick.invoke(this.item);
            } else {
                // The binding supplies only a Context here; the download action receives
                // appliedBinding, whose views it switches to the progress state.
                Context context = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                BitmapUtils.runWithProCheck(context, new FontItemDownloadAction(this.item, this.appliedBinding, fontAdapter, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
