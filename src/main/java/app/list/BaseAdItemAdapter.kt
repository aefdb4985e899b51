/*
 * Base for list adapters that mix native ad rows with content rows. Items that are NativeAdItem
 * get view type 1 and all others 0. afterBind routes each row to the subclass's bindAdItem or
 * bindContentItem. The companion's bindNativeAd drives an ad view from an item's loading flag and
 * ad: it shows the ad when present, keeps a loading state while loading, and collapses the row
 * when loading ended without an ad.
 */
package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.core.gsadmob.natives.view.NativeGsAdView
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import utils.ViewUtils
import ads.NativeAdItem
import utils.BitmapUtils

abstract class BaseAdItemAdapter(config: ItemCallback<Any>) : BaseListAdapter(config) {
    val adItem = NativeAdItem()


    companion object {
        fun bindNativeAd(view: NativeGsAdView, adItem: NativeAdItem) {
            if (adItem.isLoading) {
                view.showLoading()
            } else {
                view.hideLoading()
            }

            val ad = adItem.nativeAd
            if (ad != null) {
                view.setNativeAd(ad, false)

            } else {
                // Loading finished with no ad. The row is hidden and its size and margins zeroed
                // so it takes no space, and returning early keeps applyAdLayout from making it
                // visible again.
                if (!adItem.isLoading) {
                    ViewUtils.gone(view)
                    // The cast requires the view to be laid out directly inside a RecyclerView.
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    params.width = 0
                    params.height = 0
                    params.topMargin = 0
                    params.bottomMargin = 0
                    view.layoutParams = params
                    return  // Dừng lại luôn đừng apply layout nữa
                }
            }
            // Reached with an ad, or while still loading without one; either way the view is shown
            // at full width.
            applyAdLayout(view)
        }


        fun applyAdLayout(view: NativeGsAdView) {
            ViewUtils.visible(view)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Example: at density 2.0 the 30 dp bottom margin becomes 60 px.
            val density = view.context.getResources().getDisplayMetrics().density

            val marginBottomDp = 30
            val marginBottomPx = (marginBottomDp * density).toInt()

            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.topMargin = 0
            params.bottomMargin = marginBottomPx

            view.layoutParams = params
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is NativeAdItem) 1 else 0
    }

    override fun afterBind(
        binding: ViewBinding,
        item: Any,
        position: Int
    ) {
        // The item is fetched again by position, so routing uses the adapter's current item rather
        // than the item argument.
        val item = getItem(position)
        if (item is NativeAdItem) {
            bindAdItem(binding, item)
        } else {
            bindContentItem(binding, item)
        }
    }

    abstract fun bindAdItem(binding: ViewBinding, adItem: NativeAdItem)
    abstract fun bindContentItem(binding: ViewBinding, item: Any?)

}
