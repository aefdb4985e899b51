/*
 * Lazily yields the view itself first, then, if it is a ViewGroup, every descendant in depth-first
 * order.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(
    private val view: View,
) {
    fun walk(): Sequence<View> =
        sequence {
            yield(view)

            if (view is ViewGroup) {
                yieldAll(view.descendants)
            }
        }
}
