/*
 * An Observer shared by six text-editing fragments, each syncing its own controls when the current
 * TextStickerModel changes. The variant picks the branch and must match the owner's concrete
 * fragment type, since each branch casts to it. Every branch ignores a null model and throws if
 * the owner is null. The font branch works out a font file name from the sticker's font path and
 * selects the matching row; the two preset branches select a preset by id; the border, shadow and
 * text color branches set seek bars from stored values and select the color label in their
 * adapters.
 */
package app.ui.textfont;

import androidx.lifecycle.Observer;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetFragment;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import a0.ToStringFormatter;

import app.textcolor.TextColorCompanion;

import app.sybevik.SybeVikAdapter;
import app.sybevik.SybeVikConstants;

import app.textstyle.StyleOptionAdapter;

import kotlin.jvm.internal.Intrinsics;

import m1.ScrollRunnable;

import ui.editor.AddTextCompanion;

import raltarex.ChoosePresetDefaults;

import textshadow.TextShadowDefaults;

import kotlin.text.StringsKt;

import ui.binding.FrameListBinding;
import ui.binding.SeekBarListBinding2;
import ui.binding.SeekBarPairBinding;
import ui.binding.SeekTextRowBinding;

public final class TextStyleObserver implements Observer {
    /**
     * 0 is TextFontFragment, 1 SybeVikFragment, 2 TextBorderFragment, 3 TextShadowFragment, 4
     * TextColorFragment, and any other value ChoosePresetFragment.
     */
    public final int variant;
    public final BaseFragment owner;

    public TextStyleObserver(BaseFragment fragment, int i2) {
        variant = i2;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = variant;
        Object obj2 = obj;
        BaseFragment fragment = owner;
        switch (i2) {
            case 0:
                TextStickerModel textStickerModel = (TextStickerModel) obj2;
                TextFontCompanion textFontCompanion = TextFontFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (textStickerModel != null) {
                    TextFontFragment textFontFragment = (TextFontFragment) fragment;
                    TextFontAdapter fontAdapter = textFontFragment.fontAdapter;
                    // Ends as the found row index, or -1 when the adapter is absent, has no items
                    // or holds no font of that name; only a value other than -1 leads to the
                    // scroll.
                    int selectByFontPath;
                    if (fontAdapter != null) {
                        String fontPath = textStickerModel.textFontPath;
                        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
                        // Font file name is taken from a preset, bundled or storage path
                        Pattern presetPattern = Pattern.compile("preset/(\\d+)/font_(.*?)\\.(\\w+)");
                        // Each pattern must match the whole path, because matches() is used. A
                        // preset path like preset/12/font_My.Font.ttf gives My.Font.ttf: the lazy
                        // group still has to stretch to the last dot, since the extension group
                        // takes only word characters.
                        Pattern localPattern = Pattern.compile("assets_fonts/local_font/(\\d+)\\.(.*?)\\.(\\w+)");
                        // A bundled path like assets_fonts/local_font/3.Lobster.otf gives
                        // Lobster.otf, and a storage path like
                        // /storage/emulated/0/fonts/My.Font.ttf gives My.Font.ttf from its last
                        // segment.
                        Pattern storagePattern = Pattern.compile("/storage/.+/([^/]+)\\.(\\w+)");
                        Matcher presetMatcher = presetPattern.matcher(fontPath);
                        Matcher localMatcher = localPattern.matcher(fontPath);
                        Matcher storageMatcher = storagePattern.matcher(fontPath);
                        String fontName = null;
                        String baseName;
                        String extension;
                        // The preset form is tried first, then the bundled form, then the storage
                        // form; a path that matches none leaves the name empty.
                        if (presetMatcher.matches()) {
                            baseName = presetMatcher.group(2);
                            extension = presetMatcher.group(3);
                            fontName = ToStringFormatter.concat(baseName, ".", extension);
                        } else if (!localMatcher.matches()) {
                            if (storageMatcher.matches()) {
                                fontName = ToStringFormatter.concat(storageMatcher.group(1), ".", storageMatcher.group(2));
                            }
                        } else {
                            baseName = localMatcher.group(2);
                            extension = localMatcher.group(3);
                            fontName = ToStringFormatter.concat(baseName, ".", extension);
                        }
                        if (fontName == null) {
                            fontName = "";
                        }
                        // The name is stored even when the adapter has no items yet.
                        fontAdapter.selectedName = fontName;
                        // With no items the search is skipped and the result is -1, so no scroll
                        // happens.
                        if (!fontAdapter.items.isEmpty()) {
                            int previousIndex = fontAdapter.selectedIndex;
                            // A linear search over the adapter's items that compares names without
                            // regard to case; the first match wins and no match gives -1. For
                            // example, with items named Arial.ttf and lobster.otf, the bundled
                            // path above selects index 1.
                            Iterator iterator = fontAdapter.items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (StringsKt.equals(((TextFontModel) iterator.next()).getName(), fontName, true)) {
                                    break;
                                }
                                index++;
                            }
                            fontAdapter.selectedIndex = index;
                            // Both the new and the previous rows are notified so that both rebind.
                            fontAdapter.notifyItemChanged(index);
                            fontAdapter.notifyItemChanged(previousIndex);
                            selectByFontPath = fontAdapter.selectedIndex;
                        } else {
                            selectByFontPath = -1;
                        }
                    } else {
                        selectByFontPath = -1;
                    }
                    if (selectByFontPath != -1) {
                        // The scroll is posted to the RecyclerView, so it runs later from the
                        // view's message queue rather than inside this callback; the binding must
                        // be non-null here.
                        FrameListBinding frameListBinding = (FrameListBinding) textFontFragment.binding;
                        Intrinsics.checkNotNull(frameListBinding);
                        frameListBinding.recyclerView.post(new ScrollRunnable(textFontFragment, selectByFontPath, 3));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TextStickerModel textStickerModel2 = (TextStickerModel) obj2;
                SybeVikConstants sybeVikConstants = SybeVikFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (textStickerModel2 != null) {
                    SybeVikFragment sybeVikFragment = (SybeVikFragment) fragment;
                    SybeVikAdapter sybeVikAdapter = sybeVikFragment.adapter;
                    if (sybeVikAdapter != null) {
                        String str = null;
                        // A sticker without a preset passes null to selectPreset.
                        PresetModel presetModel = textStickerModel2.presetModel;
                        if (presetModel != null) {
                            str = presetModel.id;
                        }
                        sybeVikAdapter.selectPreset(str);
                    }
                    return;
                }
                return;
            case 2:
                TextStickerModel textStickerModel3 = (TextStickerModel) obj2;
                AddTextCompanion textBorderCompanion = TextBorderFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (textStickerModel3 != null) {
                    TextBorderFragment textBorderFragment = (TextBorderFragment) fragment;
                    SeekTextRowBinding seekTextRowBinding = (SeekTextRowBinding) textBorderFragment.binding;
                    Intrinsics.checkNotNull(seekTextRowBinding);
                    // strokeSizePercent is multiplied by 100 and truncated by the cast, so 0.259
                    // becomes 25.
                    seekTextRowBinding.seekBar.setProgress((int) (textStickerModel3.strokeSizePercent * 100));
                    ColorGradient colorGradient = textStickerModel3.strokeColor;
                    // A color is selected only when both the gradient and its color string exist;
                    // otherwise the adapter keeps its current choice.
                    if (colorGradient != null) {
                        String str2 = colorGradient.color;
                        if (str2 != null) {
                            StyleOptionAdapter styleOptionAdapter = textBorderFragment.adapter;
                            if (styleOptionAdapter != null) {
                                styleOptionAdapter.selectByLabel(str2);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                TextStickerModel textStickerModel4 = (TextStickerModel) obj2;
                TextShadowDefaults textShadowDefaults = TextShadowFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (textStickerModel4 != null) {
                    TextShadowFragment textShadowFragment = (TextShadowFragment) fragment;
                    SeekBarPairBinding seekBarPairBinding = (SeekBarPairBinding) textShadowFragment.binding;
                    Intrinsics.checkNotNull(seekBarPairBinding);
                    // Both shadow values are scaled by 100 and truncated for their seek bars.
                    // seekBarTwo is set from shadowOpacity and seekBarOne from shadowAlphaPercent.
                    seekBarPairBinding.seekBarTwo.setProgress((int) (textStickerModel4.shadowOpacity * ((float) 100)));
                    SeekBarPairBinding seekBarPairBinding2 = (SeekBarPairBinding) textShadowFragment.binding;
                    Intrinsics.checkNotNull(seekBarPairBinding2);
                    seekBarPairBinding2.seekBarOne.setProgress((int) (textStickerModel4.shadowAlphaPercent * ((float) 100)));
                    // A null shadow color leaves the shadow adapter's selection unchanged.
                    String str3 = textStickerModel4.shadowColor;
                    if (str3 != null) {
                        StyleOptionAdapter styleOptionAdapter2 = textShadowFragment.adapter;
                        if (styleOptionAdapter2 != null) {
                            styleOptionAdapter2.selectByLabel(str3);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                TextStickerModel textStickerModel5 = (TextStickerModel) obj2;
                TextColorCompanion textColorCompanion = TextColorFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (textStickerModel5 != null) {
                    TextColorFragment textColorFragment = (TextColorFragment) fragment;
                    // The binding must be non-null here; textOpacity is then scaled by 100 and
                    // truncated, so 0.5 gives progress 50.
                    SeekBarListBinding2 seekBarListBinding2 = (SeekBarListBinding2) textColorFragment.binding;
                    Intrinsics.checkNotNull(seekBarListBinding2);
                    // The textColor field is read without a null check, so this branch expects it to
                    // be set on every sticker it receives.
                    seekBarListBinding2.seekBar.setProgress((int) (textStickerModel5.textOpacity * 100));
                    String str4 = textStickerModel5.textColor.color;
                    // A null color string leaves the color adapter's selection unchanged.
                    if (str4 != null) {
                        StyleOptionAdapter styleOptionAdapter3 = textColorFragment.adapter;
                        if (styleOptionAdapter3 != null) {
                            styleOptionAdapter3.selectByLabel(str4);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                TextStickerModel textStickerModel6 = (TextStickerModel) obj2;
                ChoosePresetDefaults choosePresetDefaults = ChoosePresetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same preset sync as variant 1, applied to ChoosePresetFragment's adapter.
                if (textStickerModel6 != null) {
                    ChoosePresetFragment choosePresetFragment = (ChoosePresetFragment) fragment;
                    SybeVikAdapter sybeVikAdapter2 = choosePresetFragment.adapter;
                    if (sybeVikAdapter2 != null) {
                        String str5 = null;
                        PresetModel presetModel2 = textStickerModel6.presetModel;
                        if (presetModel2 != null) {
                            str5 = presetModel2.id;
                        }
                        sybeVikAdapter2.selectPreset(str5);
                    }
                    return;
                }
                return;
        }
    }
}
