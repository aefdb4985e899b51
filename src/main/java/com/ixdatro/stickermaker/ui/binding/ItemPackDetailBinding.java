package com.ixdatro.stickermaker.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

/**
 * Binding of item_pack_detail: one sticker of a pack's grid (its image and the row view).
 */
public final class ItemPackDetailBinding implements ViewBinding {

    public final SquareLayout root;

    public final ShapeableImageView imageAlbum;

    public final View viewRoot;

    public ItemPackDetailBinding(final SquareLayout root, final ShapeableImageView imageAlbum, final View viewRoot) {
        this.root = root;
        this.imageAlbum = imageAlbum;
        this.viewRoot = viewRoot;
    }

    /**
     * getRoot returns the SquareLayout itself. viewRoot is a separate view and must not be
     * confused with it.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
