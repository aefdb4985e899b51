package app.home

import android.view.View
import ads.NativeAdItem
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.FragmentOnlineBinding

/**
 * Collector of a category page's flows. Kind 0 puts the home screen's native ad state into the
 * page's ad row; kind 1 takes the page's loading state (true shows the loading group). A null value
 * changes nothing.
 */
class OnlineCategoryCollector(
    private val scope: CoroutineScope,
    private val fragment: OnlineCategoryFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as? NativeAdItem ?: return
                // With no adapter, before the list is set up or after it is gone, the ad state is
                // dropped.
                val adapter = fragment.adapter ?: return
                // NativeAdItem is immutable: the ad row of the shown list is replaced by the new item.
                val rows = ArrayList<Any>(adapter.differ.currentList)
                val position = rows.indexOfFirst { it is NativeAdItem }
                // A list without an ad row keeps its rows; the ad is never inserted here.
                if (position >= 0) {
                    rows[position] = item
                    // A new list object is needed, because AsyncListDiffer ignores submitList with
                    // the list it already holds.
                    adapter.differ.submitList(rows)
                }
            }
            else -> {
                // Every kind other than 0 lands here, and a non-Boolean value is ignored.
                val loading = value as? Boolean ?: return
                val binding = fragment.binding as? FragmentOnlineBinding ?: return
                binding.groupLoading.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
