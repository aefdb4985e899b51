/*
 * A one-argument callback for TextFontFragment whose variant picks one of three jobs. Variant 0
 * pushes a new font list into the fragment's adapter. Variant 1 marks a chosen font as selected in
 * the adapter and applies its display font path to the sticker being edited. Any other variant
 * either posts an already downloaded font to the view model's downloadState or starts a
 * FontDownloadCoroutine for it in the view model's scope.
 */
package app.ui.textfont;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel;

import java.util.List;

import app.list.FontDownloadCoroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import sticker.text.TextEditable;

import edit.EditActivityHost;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class TextFontCallback implements Function1 {
    public final int variant;
    public final TextFontFragment owner;

    public TextFontCallback(TextFontFragment fragment, int i2) {
        this.variant = i2;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.variant;
        Object obj2 = obj;
        TextFontFragment fragment = this.owner;
        switch (i2) {
            case 0:
                List list = (List) obj2;
                TextFontCompanion textFontCompanion = TextFontFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty list is ignored, so the adapter keeps showing its previous
                // fonts; when the adapter is absent nothing happens either.
                if (list != null && !list.isEmpty()) {
                    TextFontAdapter fontAdapter = fragment.fontAdapter;
                    if (fontAdapter != null) {
                        fontAdapter.submitList(list);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                TextFontModel textFontModel = (TextFontModel) obj2;
                TextFontCompanion textFontCompanion2 = TextFontFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextFontAdapter fontAdapter2 = fragment.fontAdapter;
                if (fontAdapter2 != null) {
                    // The model's own item position becomes the selection; the name is then read
                    // from the adapter's current list at that index and falls back to an empty
                    // string when the index lies outside it.
                    int selectedPosition = textFontModel.getItemPosition();
                    int i3 = fontAdapter2.selectedIndex;
                    fontAdapter2.selectedIndex = selectedPosition;
                    List currentList = fontAdapter2.differ.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    TextFontModel textFontModel2 = (TextFontModel) CollectionsKt.getOrNull(currentList, fontAdapter2.selectedIndex);
                    String name = textFontModel2 != null ? textFontModel2.getName() : null;
                    if (name == null) {
                        name = "";
                    }
                    fontAdapter2.selectedName = name;
                    // Both the old and new rows are redrawn, so moving from 2 to 5 refreshes rows
                    // 2 and 5; when the two match, the same row is notified twice.
                    fontAdapter2.notifyItemChanged(i3);
                    fontAdapter2.notifyItemChanged(fontAdapter2.selectedIndex);
                }
                // The font is still applied to the sticker when the adapter is absent, but not
                // when the listener is absent.
                EditActivityHost editActivityHost = fragment.listener;
                if (editActivityHost == null) {
                    return Unit.INSTANCE;
                }
                String displayFontPath = textFontModel.getDisplayFontPath();
                // The listener must be a BaseEditActivity; through it the current text sticker
                // gets the path and the sticker view is redrawn.
                BaseEditActivity baseEditActivity = (BaseEditActivity) editActivityHost;
                Intrinsics.checkNotNullParameter(displayFontPath, "fontPath");
                TextEditable drawableSticker = baseEditActivity.getDrawableSticker();
                if (drawableSticker != null) {
                    drawableSticker.setFontPath(displayFontPath);
                }
                // Reached even when there is no current sticker, so the view is redrawn in both
                // cases.
                baseEditActivity.getStickerView().invalidate();
                return Unit.INSTANCE;
            default:
                TextFontModel textFontModel3 = (TextFontModel) obj2;
                TextFontCompanion textFontCompanion3 = TextFontFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(textFontModel3, "font");
                // Downloaded fonts skip the coroutine and go straight to downloadState; the others
                // start FontDownloadCoroutine with an empty context and default start.
                if (textFontModel3.isDownloaded()) {
                    ((TextFontViewModel) fragment.viewModelDelegate.getValue()).downloadState.setValue(textFontModel3);
                } else {
                    TextFontViewModel textFontViewModel = (TextFontViewModel) fragment.viewModelDelegate.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(textFontViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FontDownloadCoroutine(textFontViewModel, textFontModel3, null));
                }
                return Unit.INSTANCE;
        }
    }
}
