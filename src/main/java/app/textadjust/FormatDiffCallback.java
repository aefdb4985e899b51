/*
 * Decides that two TextCase entries are the same item, with the same contents, only when they are
 * the same reference.
 */
package app.textadjust;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import sticker.model.TextCase;

public final class FormatDiffCallback extends ItemCallback {
	@Override
	public final boolean areItemsTheSame(Object obj, Object obj2) {
		TextCase textCase = (TextCase) obj;
		TextCase textCase2 = (TextCase) obj2;
		return textCase == textCase2;
	}

	@Override
	public final boolean areContentsTheSame(Object obj, Object obj2) {
		TextCase textCase = (TextCase) obj;
		TextCase textCase2 = (TextCase) obj2;
		// This matches areItemsTheSame, so a matched item is never reported as having changed
		// contents.
		return textCase == textCase2;
	}
}
