package com.ixdatro.stickermaker.ui.custom_view;

/**
 * Told by PhotoEditImageView when the user has changed the photo's placement.
 */
public interface OnPhotoEditListener {
}
