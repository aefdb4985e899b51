/*
 * Pairs a CursorChangeListener implementation with the DordaRexImageActivity it was built with;
 * that reference cannot change after construction.
 */
package app.dordarex;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import app.util.CursorChangeListener;

public final class CutActivityHolder implements CursorChangeListener {
	public final DordaRexImageActivity activity;

	public CutActivityHolder(DordaRexImageActivity activity) {
		this.activity = activity;
	}
}
