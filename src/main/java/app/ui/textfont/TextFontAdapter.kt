/*
 * Shows font models as progress-frame rows. Each row gets a selected state from selectedIndex, a
 * grey-tinted thumbnail that Glide loads into a FontBitmapTarget, and an image or progress bar
 * chosen from the model's download flags. submitList numbers the items and sets selectedIndex. A
 * tap runs FontItemClickAction for that row. Glide loads are cleared when a row is recycled.
 */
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
import ui.binding.ProgressFrameBinding
import android.view.ViewGroup
import utils.ViewUtils

/**
 * Font list adapter. The selected row comes from matching selectedName against item names in
 * submitList.
 */
class TextFontAdapter(fragment: TextFontCallback) :
    BaseListAdapter(FontDiffCallback()) {

    @JvmField val onItemClick = fragment
    /**
     * -1 matches no position, so no row is selected until submitList finds a matching name.
     */
    @JvmField var selectedIndex = -1
    @JvmField var selectedName = ""

    /**
     * Cancels any pending thumbnail load for this view, so the load cannot finish into a row that
     * now shows another font.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemBinding = (holder as StickerViewHolder).binding as ProgressFrameBinding
        Glide.with(itemBinding.root.context)
            .clear(itemBinding.toolView)
    }

    override fun afterBind(binding: ViewBinding, item: Any, position: Int) {
        val itemBinding = binding as ProgressFrameBinding
        val model = item as TextFontModel
        val isSelected = position == selectedIndex
        itemBinding.toolsFrame.isSelected = isSelected

        val thumbPath = model.displayThumbPath
        itemBinding.toolView.tag = thumbPath

        ViewUtils.prepareView(itemBinding.toolView)
        itemBinding.toolView.setColorFilter(Color.parseColor("#6c6c6c"))

        // The image hides once a font is downloading or downloaded, but the progress bar shows
        // only while downloading. For example, a downloaded font that is not downloading shows
        // neither.
        val isDownloading = model.isDownloading || model.isDownloaded
        itemBinding.image.visibility = if (isDownloading) View.GONE else View.VISIBLE
        itemBinding.progressBar.visibility = if (model.isDownloading) View.VISIBLE else View.GONE

        Glide
            .with(itemBinding.root.context)
            .asBitmap()
            .load(model.displayThumbPath)
            .into(FontBitmapTarget(itemBinding, 0, model) as com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ProgressFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        val itemBinding = binding as ProgressFrameBinding
        val path = item as TextFontModel
        // A tap on the row selects the font, or starts its download.
        itemBinding.root.setOnClickListener { FontItemClickAction(position, this, path, itemBinding, itemBinding).invoke() }
    }

    override fun submitList(list: List<Any>?) {
        // A null list becomes an empty list. Any item that is not a TextFontModel throws here.
        val items = (list ?: arrayListOf()).map { it as TextFontModel }
        items.forEachIndexed { index, item ->
            item.itemPosition = index
            // If nothing matches, selectedIndex keeps its old value. If several names match
            // ignoring case, the last one wins.
            if (selectedName.equals(item.name, ignoreCase = true))
                selectedIndex = index
        }
        super.submitList(items)
    }
}
