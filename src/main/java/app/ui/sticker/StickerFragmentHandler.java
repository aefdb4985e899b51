/*
 * Callback shared by the sticker screen, with actionIndex choosing its role. Index 0 reacts to a
 * sticker category by rebuilding the grid and the download button, and any other index handles a
 * tap on one sticker. The category branch creates the adapter with an index-1 instance of this
 * same class as its click callback, which links the two roles. A tap forwards the sticker's path
 * to the editing activity's view model only when the category currently held in the fragment's
 * view model is downloaded.
 */
package app.ui.sticker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.DownloadListBinding;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;

import listener.StickerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class StickerFragmentHandler implements Function1 {
    public final int actionIndex;
    public final StickerFragment fragment;

    public StickerFragmentHandler(StickerFragment stickerFragment, int i) {
        this.actionIndex = i;
        this.fragment = stickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionIndex;
        StickerFragment stickerFragment = this.fragment;
        switch (i) {
            case 0:
                StickerCategory stickerCategory = (StickerCategory) obj;
                StickerFragmentCompanion stickerFragmentCompanion = StickerFragment.companion;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                // A null category leaves the current grid and button untouched.
                if (stickerCategory == null) {
                    return Unit.INSTANCE;
                }
                // A fresh adapter is built for each category and replaces any previous adapter on
                // the fragment.
                stickerFragment.stickerAdapter = new StickerAdapter(new StickerFragmentHandler(stickerFragment, 1));
                ViewBinding viewBinding = stickerFragment.binding;
                // Throws if the fragment's view binding has already been cleared, so this must run
                // while the view exists.
                Intrinsics.checkNotNull(viewBinding);
                RecyclerView recyclerView = ((DownloadListBinding) viewBinding).list;
                Intrinsics.checkNotNull(recyclerView);
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Emoji categories use a denser grid.
                recyclerView.setLayoutManager(new GridLayoutManager(context, Intrinsics.areEqual(stickerCategory.getId(), "emoji") ? 7 : 5));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(stickerFragment.stickerAdapter);
                ViewBinding viewBinding2 = stickerFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                DownloadButton downloadButton = ((DownloadListBinding) viewBinding2).downloadButton;
                Intrinsics.checkNotNullExpressionValue(downloadButton, "buttonDownload");
                // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only while the
                // category is not downloaded.
                downloadButton.setVisibility(!stickerCategory.isDownloaded() ? 0 : 8);
                ViewBinding viewBinding3 = stickerFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                DownloadListBinding downloadListBinding = (DownloadListBinding) viewBinding3;
                // The progress state is updated whether or not the button is visible.
                downloadListBinding.downloadButton.updateProgressState(stickerCategory.getDownloadProgress(), stickerCategory.isDownloaded(), stickerCategory.isDownloading());
                return Unit.INSTANCE;
            default:
                StickerModel stickerModel = (StickerModel) obj;
                StickerFragmentCompanion stickerFragmentCompanion2 = StickerFragment.companion;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerModel, "sticker");
                // Reads the latest category value at tap time, not the one the adapter was built
                // for. A null value counts as not downloaded.
                StickerCategory value = (StickerCategory) stickerFragment.getViewModel().stickerCategoryLiveData.getValue();
                if (value != null && value.isDownloaded()) {
                    // If no listener is attached, the tap is silently dropped. Otherwise the
                    // listener is cast to BaseEditActivity, so any other listener type would
                    // throw.
                    StickerListener editHandle = stickerFragment.stickerListener;
                    if (editHandle != null) {
                        ((BaseEditViewModel) ((BaseEditActivity) editHandle).createViewModel()).stickersLiveData.setValue(stickerModel.getPath());
                    }
                } else {
                    ViewUtils.showToast(stickerFragment, (int) R.string.error_download_sticker_message, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
