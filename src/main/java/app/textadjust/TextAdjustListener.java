/*
 * Applies text adjust controls to the text sticker held by the host activity, and syncs the
 * controls back from a model. Each instance is bound to a fragment and a mode. Modes 0, 1, 3 and
 * the default edit the current TextSticker's model and paints and then invalidate the sticker
 * view. Mode 2 pushes a model's values into the seek bars and the two selection adapters. Edits
 * are skipped when the fragment has no listener or the activity has no text sticker, and values
 * equal to the current ones leave the sticker untouched.
 */
package app.textadjust;

import android.graphics.Paint;

import ui.binding.SeekBarListBinding;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.adjust.TextAdjustFragment;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import edit.EditActivityHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sticker.text.TextSticker;

import sticker.model.TextAlignment;
import sticker.model.TextCase;

/**
 * Single listener class for several adjust controls; mode picks the control and the argument type
 * passed to invoke.
 */
public final class TextAdjustListener implements Function1 {
	/**
	 * Fixed per instance; the caller must pass an argument of the type that this mode casts to.
	 */
	public final int mode;
	public final TextAdjustFragment fragment;

	public TextAdjustListener(TextAdjustFragment fragment, int i) {
		this.mode = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each branch casts obj to its own type first, so a wrong argument type throws a
		// ClassCastException before anything changes.
		switch (mode) {
			case 0:
				// Mode 0: letter spacing from the seek bar.
				float floatValue = ((Float) obj).floatValue();
				TextAdjustUtil textAdjustUtil = TextAdjustFragment.companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A fragment without a listener drops the change entirely, with no redraw.
				EditActivityHost editActivityHost = fragment.listener;
				if (editActivityHost != null) {
					// The host is cast to BaseEditActivity, so any other EditActivityHost
					// implementation throws here.
					BaseEditActivity theActivity = (BaseEditActivity) editActivityHost;
					TextSticker textSticker = theActivity.getTextSticker();
					if (textSticker != null) {
						TextStickerModel textStickerModel = textSticker.model;
						// Unchanged values skip the paint updates, although the sticker view is
						// still invalidated.
						if (textStickerModel.letterSpacingPercent != floatValue) {
							textStickerModel.letterSpacingPercent = floatValue;
							Paint textPaint = textSticker.paint;
							// The stored percent is halved for the paints, for example 0.4 becomes
							// 0.2 em.
							float f = floatValue * 0.5f;
							textPaint.setLetterSpacing(f);
							// All four paints get the same spacing so stroke, label and highlight
							// stay aligned with the text.
							textSticker.strokePaint.setLetterSpacing(f);
							textSticker.labelPaint.setLetterSpacing(f);
							textSticker.highlightPaint.setLetterSpacing(f);
							// refresh is called only after the model and all four paints hold the
							// new value.
							textSticker.refresh();
						}
					}
					theActivity.getStickerView().invalidate();
				}
				return Unit.INSTANCE;
			case 1:
				// Mode 1: line spacing.
				float floatValue2 = ((Float) obj).floatValue();
				TextAdjustUtil textAdjustUtil2 = TextAdjustFragment.companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				EditActivityHost editActivityHost2 = fragment.listener;
				if (editActivityHost2 != null) {
					BaseEditActivity theActivity2 = (BaseEditActivity) editActivityHost2;
					TextSticker textSticker2 = theActivity2.getTextSticker();
					if (textSticker2 != null) {
						TextStickerModel textStickerModel2 = textSticker2.model;
						if (textStickerModel2.lineSpacingPercent != floatValue2) {
							// The model keeps the fraction while lineSpacingPx holds its pixel
							// form; unlike mode 0, no refresh follows.
							textStickerModel2.lineSpacingPercent = floatValue2;
							// For example 0.5 gives 15 px.
							textSticker2.lineSpacingPx = floatValue2 * 30.0f;
						}
					}
					theActivity2.getStickerView().invalidate();
				}
				return Unit.INSTANCE;
			case 2:
				// Mode 2: syncs the controls from a model; a null model leaves them unchanged.
				TextStickerModel textStickerModel3 = (TextStickerModel) obj;
				TextAdjustUtil textAdjustUtil3 = TextAdjustFragment.companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (textStickerModel3 == null) {
					return Unit.INSTANCE;
				}
				SeekBarListBinding seekBarListBinding = (SeekBarListBinding) fragment.binding;
				// Throws if the fragment's binding is null, so mode 2 must run only while the view
				// exists.
				Intrinsics.checkNotNull(seekBarListBinding);
				// Stored fractions map to progress in hundredths, for example 0.4 becomes 40.
				seekBarListBinding.seekBarA.setProgress((int) (textStickerModel3.letterSpacingPercent * 100.0f));
				SeekBarListBinding seekBarListBinding2 = (SeekBarListBinding) fragment.binding;
				Intrinsics.checkNotNull(seekBarListBinding2);
				// Line spacing uses the same scaling, so 0.25 gives 25; the int cast truncates any
				// fraction of a hundredth.
				seekBarListBinding2.seekBarB.setProgress((int) (textStickerModel3.lineSpacingPercent * 100.0f));
				// Either adapter may be null, in which case its row selection is left as it was.
				FormatAdapter formatAdapter = fragment.caseAdapter;
				if (formatAdapter != null) {
					TextCase textCase = textStickerModel3.textFormat;
					// A null textFormat in the model throws here.
					Intrinsics.checkNotNullParameter(textCase, "adjust");
					// Keeps the old index so both the deselected and the newly selected rows are
					// redrawn.
					int indexOf = formatAdapter.selectedIndex;
					// A case not found in the list gives index -1, so no row is selected.
					formatAdapter.selectedIndex = formatAdapter.items.indexOf(textCase);
					// For example, moving from row 0 to row 2 redraws row 2 and then row 0.
					formatAdapter.notifyItemChanged(formatAdapter.selectedIndex);
					formatAdapter.notifyItemChanged(indexOf);
				}
				AlignmentAdapter alignmentAdapter = fragment.alignAdapter;
				if (alignmentAdapter != null) {
					TextAlignment textAlignment = textStickerModel3.textAlignment;
					Intrinsics.checkNotNullParameter(textAlignment, "adjust");
					int indexOf2 = alignmentAdapter.selectedIndex;
					alignmentAdapter.selectedIndex = alignmentAdapter.items.indexOf(textAlignment);
					// Same two-row redraw as for the case adapter, using the alignment's index.
					alignmentAdapter.notifyItemChanged(alignmentAdapter.selectedIndex);
					alignmentAdapter.notifyItemChanged(indexOf2);
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
			case 3:
				// Mode 3: text case. Lines are rebuilt because the case changes the displayed
				// text.
				TextCase textCase2 = (TextCase) obj;
				TextAdjustUtil textAdjustUtil4 = TextAdjustFragment.companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The case argument must be non-null; the check throws otherwise.
				Intrinsics.checkNotNullParameter(textCase2, "it");
				EditActivityHost editActivityHost3 = fragment.listener;
				if (editActivityHost3 != null) {
					BaseEditActivity theActivity3 = (BaseEditActivity) editActivityHost3;
					TextSticker textSticker3 = theActivity3.getTextSticker();
					if (textSticker3 != null) {
						TextStickerModel textStickerModel4 = textSticker3.model;
						if (textStickerModel4.textFormat != textCase2) {
							textStickerModel4.textFormat = textCase2;
							// The lines are read from the model after textFormat is updated, so
							// they use the new case.
							textSticker3.lines = textStickerModel4.getLines();
							textSticker3.refresh();
						}
					}
					// The redraw happens even when the case is unchanged.
					theActivity3.getStickerView().invalidate();
				}
				return Unit.INSTANCE;
			default:
				// Any other mode: alignment. Only the model changes; the view is invalidated to
				// redraw.
				TextAlignment textAlignment2 = (TextAlignment) obj;
				TextAdjustUtil textAdjustUtil5 = TextAdjustFragment.companion;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(textAlignment2, "it");
				EditActivityHost editActivityHost4 = fragment.listener;
				if (editActivityHost4 != null) {
					BaseEditActivity theActivity4 = (BaseEditActivity) editActivityHost4;
					TextSticker textSticker4 = theActivity4.getTextSticker();
					if (textSticker4 != null) {
						TextStickerModel textStickerModel5 = textSticker4.model;
						if (textStickerModel5.textAlignment != textAlignment2) {
							textStickerModel5.textAlignment = textAlignment2;
						}
					}
					theActivity4.getStickerView().invalidate();
				}
				return Unit.INSTANCE;
		}
	}
}
