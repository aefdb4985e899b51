/*
 * Handles clicks on rating stars and on sticker items. A star click reads the clicked view's tag
 * (0 to 4) to mark stars and enable the rate button. It also picks the smile, title and button
 * text. The dialog keeps the chosen smile, so picking the same mood again skips the fade.
 */
package app.rating

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import ui.binding.SquareItemBinding
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import app.rate.RateDialogViews
import app.packedit.StickerAdapter

internal class RatingClickListener(
    private val stars: List<AppCompatImageView>,
    private val views: RateDialogViews,
    private val dialog: RateUsDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Stars whose tag is at most the clicked one become selected, so clicking tag 2 selects
        // the first three.
        stars.forEach { star ->
            star.isSelected = (star.tag as Int) <= (v.tag as Int)
        }

        views.tvRate.isEnabled = true

        // resolve smile mood
        val newSmileRes =
            when (v.tag as Int) {
                // Tag 0, or any unexpected tag, falls through to the first smile.
                1 -> R.drawable.fb_ic_smile_2
                2 -> R.drawable.fb_ic_smile_3
                3 -> R.drawable.fb_ic_smile_4
                4 -> R.drawable.fb_ic_smile_5
                else -> R.drawable.fb_ic_smile_1
            }

        // animate smile icon
        val imgSmile = views.ivSmile as AppCompatImageView
        // When the smile is already showing and changes, it fades out over 200 ms. fadeIn is not
        // started here: it is handed, with the new resource, to the listener on fadeOut.
        if (imgSmile.isVisible) {
            if (newSmileRes != dialog.selectedSmile) {
                val fadeOut = ObjectAnimator.ofFloat(imgSmile, "alpha", 1f, 0f)
                val fadeIn = ObjectAnimator.ofFloat(imgSmile, "alpha", 0f, 1f)
                fadeOut.duration = 200
                fadeIn.duration = 200

                fadeOut.addListener(
                    ImageResetAnimatorListener(
                        imgSmile,
                        newSmileRes,
                        fadeIn
                    )
                )
                fadeOut.start()
            }
        } else {
            // On the first pick the smile appears at once, with no animation.
            imgSmile.visibility = View.VISIBLE
            imgSmile.setImageResource(newSmileRes)
        }

        // update message title
        val title =
            when (v.tag as Int) {
                // Only the top star, tag 4, gets the good title, and every other rating gets the
                // bad one.
                0, 1, 2, 3 -> R.string.fb_rate_us_bad
                4 -> R.string.fb_rate_us_good
                else -> R.string.fb_rate_us_default
            }
        views.tvTitle.setText(title)

        // store the current smile for later comparison
        dialog.selectedSmile = newSmileRes

        // update button text based on selected rating
        views.tvRate.setText(
            when (v.tag as Int) {
                // Only tag 4 switches the button to the store text, and lower ratings keep the
                // feedback text.
                4 -> R.string.fb_rate_on_google_play
                else -> R.string.fb_feedback_rate
            }
        )
    }
}

internal class StickerSelectClickListener(
    private val item: WhatsappSticker,
    private val binding: SquareItemBinding,
    private val adapter: StickerAdapter,
) : View.OnClickListener {
    /**
     * Flips the item's flag and mirrors it on the icon. It then calls the adapter's callback if
     * one is set, and does nothing more if it is null.
     */
    override fun onClick(v: View) {
        // toggle the sticker's selection and notify the adapter's listener
        item.isSelected = !item.isSelected
        binding.icon.isSelected = item.isSelected
        adapter.onSelectionChanged?.invoke(item)
    }
}
