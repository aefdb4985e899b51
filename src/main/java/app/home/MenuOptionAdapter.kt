/*
 * Builds each row of the home menu from a string key, mapping the key to a label string and an
 * icon drawable and reusing a recycled row view when one is passed in.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixdatro.stickermaker.R
import androidx.core.content.ContextCompat

/**
 * Menu option adapter rendering icon + label for each row.
 */
class MenuOptionAdapter(
    private val context: Context,
    private val options: List<String>
) : ArrayAdapter<String>(context, R.layout.item_home_menu, options) {

    companion object {}

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as is, so each bind has to overwrite both the text and
        // the icon.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_home_menu, parent, false)
        // Reads the key from the same list handed to ArrayAdapter, so positions line up with the
        // rows it reports.
        val key = options[position]
        // Keys match exactly and case-sensitively, e.g. "language" falls to else and gets no
        // label.
        val labelRes = when (key) {
            "LANGUAGE" -> R.string.label_language_label
            "ADD_TO_WHATSAPP" -> R.string.action_add_to_whatsapp_label
            "REMOVE_PACK_FROM_WHATSAPP" -> R.string.action_remove_pack_from_whatsapp_label
            "SHARE_APP" -> R.string.action_share_app_label
            "PRIVACY_POLICY" -> R.string.action_privacy_policy_label
            "RATE_US" -> R.string.action_rate_us_label
            else -> null
        }
        val textView = view.findViewById<View>(R.id.textOption) as AppCompatTextView
        // With no mapped label the text is left untouched, so the row shows whatever the view
        // already held.
        if (labelRes != null) {
            textView.text = context.getString(labelRes)
        }
        // Mirrors the label table; an unknown key likewise leaves the existing drawable in place.
        val resId = when (key) {
            "LANGUAGE" -> R.drawable.ic_home_language
            "ADD_TO_WHATSAPP" -> R.drawable.ic_menu_add
            "REMOVE_PACK_FROM_WHATSAPP" -> R.drawable.ic_menu_remove
            "SHARE_APP" -> R.drawable.ic_share_app
            "PRIVACY_POLICY" -> R.drawable.ic_privacy_policy
            "RATE_US" -> R.drawable.ic_rate_us
            else -> null
        }
        val imageView = view.findViewById<View>(R.id.imageOption) as AppCompatImageView
        if (resId != null) {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(context, resId)
            )
        }
        return view
    }
}
