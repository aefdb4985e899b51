/*
 * Supplies item_home_menu rows for a list of option titles. Each row shows its title and an icon
 * picked by comparing the title with the localized rename and delete labels.
 */
package sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixdatro.stickermaker.R

class MenuOptionAdapter(
    val mContext: Context,
    val options: List<String>,
) : ArrayAdapter<String>(mContext, R.layout.item_home_menu, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is passed. Otherwise it inflates a new row without attaching
        // it to parent.
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.item_home_menu, parent, false)
        val title = options[position]
        val titleView = view.findViewById<AppCompatTextView>(R.id.textOption)!!
        val iconView = view.findViewById<AppCompatImageView>(R.id.imageOption)!!
        titleView.text = title

        // Matching uses exact string equality against the localized labels. Any other title maps
        // to null, and the icon view is left untouched.
        val iconRes = when (title) {
            context.getString(R.string.action_rename_label) -> R.drawable.ic_rename_pack
            context.getString(R.string.action_delete_pack_label) -> R.drawable.ic_delete_pack
            else -> null
        }

        iconRes?.let { iconView.setImageDrawable(ContextCompat.getDrawable(mContext, it)) }
        return view
    }
}
