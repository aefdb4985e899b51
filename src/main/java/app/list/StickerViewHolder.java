/*
 * Recycler view holder that keeps a view binding and uses the binding's root view as its item
 * view.
 */
package app.list;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StickerViewHolder extends ViewHolder {

    public final ViewBinding binding;

    public StickerViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
