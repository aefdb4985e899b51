package com.ixdatro.stickermaker.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

/**
 * Binding of item_add_sticker: the "add sticker" tile that leads a pack's sticker grid.
 */
public final class ItemAddStickerBinding implements ViewBinding {

    public final SquareLayout root;

    public ItemAddStickerBinding(final SquareLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
