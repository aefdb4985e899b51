/*
 * Decides that two TextAlignment entries are the same item, with the same contents, only when they
 * are the same reference.
 */
package app.textadjust;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import sticker.model.TextAlignment;

public final class AlignmentDiffCallback extends ItemCallback {
	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		TextAlignment oldAlignment = (TextAlignment) oldItem;
		TextAlignment newAlignment = (TextAlignment) newItem;
		return oldAlignment == newAlignment;
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		TextAlignment oldAlignment = (TextAlignment) oldItem;
		TextAlignment newAlignment = (TextAlignment) newItem;
		// This uses the same test as areItemsTheSame, so a matched item is never reported as
		// having changed contents.
		return oldAlignment == newAlignment;
	}
}
