package app.ui.textfont

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.BaseListAdapter
import app.list.StickerViewHolder
import com.bumptech.glide.Glide
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel
import com.ixdatro.stickermaker.databinding.ItemTextFontBinding
import extensions.whenLaidOut
import utils.ViewUtils

/**
 * Font list adapter. The selected row comes from matching materialQueryKey against item names in
 * submitList.
 */
class TextFontAdapter(fragment: TextFontCallback) :
    BaseListAdapter<TextFontModel>(FontDiffCallback()) {

    val callback = fragment
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1
    var materialQueryKey = ""

    /**
     * Cancels the thumbnail load for a recycled row so a late result cannot land on the row's next
     * item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemBinding = (holder as StickerViewHolder).binding as ItemTextFontBinding
        Glide.with(itemBinding.root.context)
            .clear(itemBinding.imageFont)
    }

    override fun afterBind(binding: ViewBinding, item: Any, position: Int) {
        val itemBinding = binding as ItemTextFontBinding
        val model = item as TextFontModel
        val isSelected = position == selectedPosition
        itemBinding.frame.isSelected = isSelected

        val thumbPath = model.displayThumbPath
        itemBinding.imageFont.tag = thumbPath

        ViewUtils.prepareView(itemBinding.imageFont)
        itemBinding.imageFont.setColorFilter(Color.parseColor("#6c6c6c"))

        // The download icon hides once a download starts or finishes. The progress icon shows only
        // while downloading.
        val isDownloading = model.isDownloading || model.isDownloaded
        itemBinding.imageDownload.visibility = if (isDownloading) View.GONE else View.VISIBLE
        itemBinding.imageDownloading.visibility = if (model.isDownloading) View.VISIBLE else View.GONE

        Glide
            .with(itemBinding.root.context)
            .b()
            .load(model.displayThumbPath)
            .into(FontBitmapTarget(itemBinding, 0, model))
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): ViewBinding {
        return ItemTextFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        val itemBinding = binding as ItemTextFontBinding
        val path = item as TextFontModel
        // Binding waits until the item view has been laid out.
        whenLaidOut(itemBinding, BindingAction(position, this, path, itemBinding, itemBinding))
    }

    /**
     * A null list is submitted as empty. Each item's itemPosition is reset to its index.
     */
    override fun submitList(list: List<TextFontModel>?) {
        val items = list ?: arrayListOf()
        items.forEachIndexed { index, item ->
            item.itemPosition = index
            // Case-insensitive match. With several matches the last wins, and with none the old
            // selection stays.
            if (materialQueryKey.equals(item.name, ignoreCase = true))
                selectedPosition = index
        }
        super.submitList(items)
    }
}
