/*
 * Callback with two behaviours, chosen by index: index 0 handles a tap on a text preset, and any
 * other index receives a new preset list. Both read the current TextStickerModel from the
 * textsLiveData of the fragment's view model. They reach it through a chain of null checks, so if
 * any link is missing the step does nothing. A tap on the empty preset resets the model's style
 * and clears the adapter's selection. A tap on a real preset saves its image through BitmapSaver
 * and leaves the rest to PresetImageListener. A list update passes the model's current preset id
 * so the adapter can mark that preset selected.
 */
package app.sybevik;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.image.ImageResultListener;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikFragment;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import edit.EditActivityHost;
import app.image.BitmapSaver;
import logging.AppLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class SybeVikActionHandler implements Function1 {
    /**
     * 0 selects the preset-tap path; any other value selects the list-update path.
     */
    public final int index;
    public final SybeVikFragment fragment;

    public SybeVikActionHandler(SybeVikFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SybeVikFragment sybeVikFragment = this.fragment;
        switch (i) {
            case 0:
                SybeVik sybeVik = (SybeVik) obj;
                SybeVikConstants constants = SybeVikFragment.Companion;
                Intrinsics.checkNotNullParameter(sybeVikFragment, "this$0");
                Intrinsics.checkNotNullParameter(sybeVik, "preset");
                // The empty preset acts as a None option that removes any preset already applied.
                if (sybeVik.isEmptyPreset()) {
                    AppLogger.INSTANCE.getClass();
                    AppLogger.log("click None");
                    Lazy viewModelHolder = sybeVikFragment.getViewModelHolder();
                    if (viewModelHolder != null) {
                        BaseEditViewModel value = (BaseEditViewModel) viewModelHolder.getValue();
                        if (value != null) {
                            LiveData liveData = value.textsLiveData;
                            if (liveData != null) {
                                TextStickerModel model = (TextStickerModel) liveData.getValue();
                                // This only acts when a preset is applied. With none applied, the
                                // tap changes nothing and the adapter's selection is left as it
                                // was.
                                if (model != null && model.presetModel != null) {
                                    // Drop the preset and restore the default text style
                                    model.presetModel = null;
                                    // Every field a preset can set goes back to a fixed value: the
                                    // Roboto regular asset font and white text, with no label,
                                    // stroke, shadow or neon colour, and fixed size, opacity and
                                    // alpha percentages.
                                    model.textFontPath = "assets_fonts/local_font/00.roboto_regular.ttf";
                                    model.textColor = new ColorGradient("#FFFFFF");
                                    model.labelColor = null;
                                    model.strokeColor = null;
                                    model.strokeSizePercent = 0.5f;
                                    model.strokeOpacity = 1.0f;
                                    model.shadowColor = null;
                                    model.shadowSizePercent = 0.5f;
                                    model.shadowOpacity = 0.5f;
                                    model.shadowAlphaPercent = 1.0f;
                                    model.neonColor = null;
                                    model.neonOpacityPercent = 0.5f;
                                    EditActivityHost editActivityHost = sybeVikFragment.listener;
                                    if (editActivityHost != null) {
                                        // The model is changed in place and then handed to the
                                        // host through applyTextModel. The LiveData is not given a
                                        // new value.
                                        editActivityHost.applyTextModel(model);
                                    }
                                    SybeVikAdapter sybeVikAdapter = sybeVikFragment.adapter;
                                    if (sybeVikAdapter != null) {
                                        // The old index is saved before it is cleared so that row
                                        // can be redrawn without its highlight.
                                        int i2 = sybeVikAdapter.selectedIndex;
                                        sybeVikAdapter.selectedIndex = -1;
                                        sybeVikAdapter.selectedId = null;
                                        sybeVikAdapter.notifyItemChanged(i2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    AppLogger appLogger = AppLogger.INSTANCE;
                    String message = "preset path: " + sybeVik.getPath();
                    appLogger.getClass();
                    AppLogger.log(message);
                    BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                    Context requireContext = sybeVikFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String imageSource = sybeVik.getImageSource();
                    ImageResultListener callback = new PresetImageListener(sybeVikFragment, sybeVik);
                    bitmapSaver.getClass();
                    // The result goes to PresetImageListener, which is built with the fragment and
                    // the tapped preset. Nothing else happens here after this call.
                    BitmapSaver.save(requireContext, imageSource, callback);
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                SybeVikConstants constants2 = SybeVikFragment.Companion;
                Intrinsics.checkNotNullParameter(sybeVikFragment, "this$0");
                // If the adapter is null, the incoming list is dropped.
                SybeVikAdapter sybeVikAdapter2 = sybeVikFragment.adapter;
                if (sybeVikAdapter2 != null) {
                    String str = null;
                    Lazy viewModelHolder2 = sybeVikFragment.getViewModelHolder();
                    if (viewModelHolder2 != null) {
                        BaseEditViewModel value2 = (BaseEditViewModel) viewModelHolder2.getValue();
                        if (value2 != null) {
                            LiveData liveData2 = value2.textsLiveData;
                            if (liveData2 != null) {
                                TextStickerModel model2 = (TextStickerModel) liveData2.getValue();
                                if (model2 != null) {
                                    PresetModel presetModel = model2.presetModel;
                                    if (presetModel != null) {
                                        // str stays null unless the current model has a preset
                                        // applied. In that case updatePresets can match the id to
                                        // an entry in the list and restore the selection.
                                        str = presetModel.id;
                                    }
                                }
                            }
                        }
                    }
                    sybeVikAdapter2.updatePresets(str, list);
                }
                return Unit.INSTANCE;
        }
    }
}
