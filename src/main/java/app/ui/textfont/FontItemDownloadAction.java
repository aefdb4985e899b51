/*
 * A deferred action with two variants that share loosely typed fields. Variant 0 takes a font
 * model, its row binding and the font adapter: it marks the font as downloading, swaps the
 * download icon for a progress bar and passes the font to the adapter's onItemClick. Any other
 * variant takes a sticker pack, its action binding and the pack adapter, and either shows a
 * warning toast or passes the pack to the pack adapter's add callback.
 */
package app.ui.textfont;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import app.list.BaseListAdapter;

import app.sticker.PackAdapter;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import androidx.viewbinding.ViewBinding;

import ui.binding.ProgressFrameBinding;
import ui.binding.WhatsappSmallActionBinding;

import kotlin.Unit;

public final class FontItemDownloadAction implements Function0 {
    public final ViewBinding binding;
    /**
     * Must match the runtime types of pack, binding and owner, since each branch casts them; a
     * mismatch throws ClassCastException.
     */
    public final int variant;
    public final BaseListAdapter owner;
    public final Object pack;

    public FontItemDownloadAction(Object item, ViewBinding binding, BaseListAdapter owner, int i2) {
        variant = i2;
        this.pack = item;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i2 = variant;
        BaseListAdapter owner = this.owner;
        switch (i2) {
            case 0:
                TextFontModel textFontModel = (TextFontModel) pack;
                ProgressFrameBinding progressFrameBinding = (ProgressFrameBinding) binding;
                TextFontAdapter fontAdapter = (TextFontAdapter) owner;
                Intrinsics.checkNotNullParameter(textFontModel, "$item");
                Intrinsics.checkNotNullParameter(progressFrameBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(fontAdapter, "this$0");
                // Setting the flag first makes FontItemClickAction ignore further taps on this row
                // while the download runs.
                textFontModel.setDownloading(true);
                AppCompatImageView appCompatImageView = progressFrameBinding.image;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDownload");
                ViewUtils.hide(appCompatImageView);
                ProgressBar progressBar = progressFrameBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "imageDownloading");
                ViewUtils.show(progressBar);
                // This is the same entry point a downloaded font reaches directly; here it is
                // called only after the row already shows progress.
                fontAdapter.onItemClick.invoke(textFontModel);
                return Unit.INSTANCE;
            default:
                PackWithStickers packWithStickers = (PackWithStickers) pack;
                WhatsappSmallActionBinding whatsappSmallActionBinding = (WhatsappSmallActionBinding) binding;
                PackAdapter packAdapter = (PackAdapter) owner;
                int i3 = PackAdapter.VIEW_TYPE_PACK;
                Intrinsics.checkNotNullParameter(packWithStickers, "$item");
                Intrinsics.checkNotNullParameter(whatsappSmallActionBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(packAdapter, "this$0");
                // A pack needs at least three stickers: with 2 the toast is shown and the callback
                // is not called, while with 3 or more the pack is passed on.
                if (packWithStickers.getStickers().size() < 3) {
                    Context context = whatsappSmallActionBinding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    BitmapUtils.showToast(context, R.string.warning_whatsapp_min_stickers_message);
                } else {
                    packAdapter.onAddToWhatsappClick.invoke(packWithStickers);
                }
                return Unit.INSTANCE;
        }
    }
}
