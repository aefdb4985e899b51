/*
 * LiveData observer whose classId picks one of two behaviours. Case 0 syncs the text-background
 * screen to the current TextStickerModel: the blur seek bar follows labelOpacity, and the color
 * list selects the label color or, failing that, the preset entry. Any other id wraps an inner
 * observer for a SingleLiveEvent and forwards a value only while the event's pending flag is set.
 */
package app.ui.textstyle;

import androidx.lifecycle.Observer;

import livedata.SingleLiveEvent;
import app.textstyle.StyleOptionAdapter;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentTextBackgroundBinding;

import androidx.viewbinding.ViewBinding;

public final class TextStyleObserver implements Observer {
    /**
     * 0 selects the background-sync branch. Any other value selects the single-delivery branch,
     * where receiver must be the SingleLiveEvent and capture the inner Observer.
     */
    public final int classId;
    public final Object receiver;
    public final Object capture;

    public TextStyleObserver(Object receiver, int classId, Object capture) {
        this.classId = classId;
        this.receiver = receiver;
        this.capture = capture;
    }

    @Override
    public final void onChanged(Object obj) {
        int classId = this.classId;
        Object capture = this.capture;
        Object receiver = this.receiver;
        switch (classId) {
            case 0: {
                TextBackgroundFragment textBackgroundFragment = (TextBackgroundFragment) receiver;
                BaseEditViewModel baseEditViewModel = (BaseEditViewModel) capture;
                TextStickerModel textStickerModel = (TextStickerModel) obj;
                TextStyleConstants companion = TextBackgroundFragment.Companion;
                Intrinsics.checkNotNullParameter(textBackgroundFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseEditViewModel, "$this_apply");
                // A null model leaves the views unchanged.
                if (textStickerModel != null) {
                    ViewBinding viewBinding = textBackgroundFragment.binding;
                    // The fragment's binding must be non-null here, or checkNotNull throws. The
                    // opacity is scaled by 100 and truncated, so 0.456 gives 45.
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentTextBackgroundBinding) viewBinding).seekBarBlur.setProgress((int) (textStickerModel.labelOpacity * 100));
                    ColorGradient labelColor = textStickerModel.labelColor;
                    if (labelColor != null) {
                        // A named label color takes priority and ends the update. Only when there
                        // is none does a preset select the "NONE" entry.
                        String colorName = labelColor.color;
                        if (colorName != null) {
                            StyleOptionAdapter styleOptionAdapter = textBackgroundFragment.adapter;
                            if (styleOptionAdapter != null) {
                                styleOptionAdapter.selectByLabel(colorName);
                            }
                            return;
                        }
                    }
                    if (textStickerModel.presetModel != null) {
                        StyleOptionAdapter styleOptionAdapter2 = textBackgroundFragment.adapter;
                        if (styleOptionAdapter2 != null) {
                            styleOptionAdapter2.selectByLabel("NONE");
                        }
                    }
                }
                return;
            }
            default: {
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) receiver;
                Observer observer = (Observer) capture;

                Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet clears the flag atomically, so after one set only the first
                // wrapper to run forwards the value. With two observers, the second one sees false
                // and skips.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return;
            }
        }
    }
}
