/*
 * Builds a rate-us dialog from a binding that is set from outside. It tags each of the five stars
 * with its position. It then wires the stars, the rate button and the Lottie animation to
 * listeners that share the same star list and dialog. The window is sized to most of the screen
 * width and given a transparent background.
 */
package app.rating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import app.rate.RateDialogViews
import core.BaseDialog

/*
 * Tiêu đề & Mô tả :
 *  - Create a rate us dialog
 */

internal class RateUsDialog(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    /*
     * ---------------------------------- Views & State ----------------------------------
     */

    /** View binding containing all dialog views */
    lateinit var binding: RateDialogViews

    var onFeedback: ((content: String) -> Unit)? = null

    var onDismiss: (() -> Unit)? = null

    /** Receives the number of stars chosen when the rate button is pressed (1 to 5). */
    var onRate: ((rate: Int) -> Unit)? = null

    /** Currently selected smile resource ID */
    internal var selectedSmile: Int = DEFAULT_VALUE

    /*
     * ---------------------------------- Lifecycle ----------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before the dialog is created, or reading it
        // here throws.
        val v = binding
        setContentView(v.root)

        // The list order fixes each star's index, from 0 for the first image to 4 for the last.
        val stars =
            listOf(
                v.ivStar1 as AppCompatImageView,
                v.ivStar2 as AppCompatImageView,
                v.ivStar3 as AppCompatImageView,
                v.ivStar4 as AppCompatImageView,
                v.ivStar5 as AppCompatImageView
            )
        // Every star gets the same ripple colour, so its background must be a RippleDrawable or
        // the cast throws. Each star gets its own RatingClickListener over the shared list.
        stars.forEachIndexed { index, img ->
            val rl = ColorStateList.valueOf(Color.parseColor("#7E42FD"))
            (img.background as RippleDrawable).setColor(rl)
            // This tag, 0 to 4, is what RatingClickListener compares to choose the selected stars,
            // the smile and the texts.
            stars[index].tag = index
            img.setOnClickListener(
                RatingClickListener(
                    stars = stars,
                    views = v,
                    dialog = this
                )
            )
        }

        val headerClickListener =
            HeaderClickListener(
                stars,
                this
            )
        v.tvRate.setOnClickListener(headerClickListener)

        // Listen to the lottie animation
        val lottieAnim = v.lottieAnimation as LottieAnimationView
        lottieAnim.addAnimatorListener(
            ShakeAnimatorListener(
                v,
                stars,
                this,
            )
        )

        // Back button
        this.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the key-up of back dismisses the dialog and is consumed. Back key-down and
                // every other key return false, so default handling goes on.
                dialog.dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Window setup
        val window = window
        val layoutParams = window?.attributes

        if (layoutParams != null) {
            val displayWidth = context.resources.displayMetrics.widthPixels
            // The width is 90% of the screen, so a 1080 px display gives 972 px. The height wraps
            // the content.
            layoutParams.width = (displayWidth * 0.9f).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window?.attributes = layoutParams
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /*
     * ---------------------------------- Constants ----------------------------------
     */

    companion object {
        /**
         * Starting value of selectedSmile before any star has been picked.
         */
        const val DEFAULT_VALUE = 0
    }
}
