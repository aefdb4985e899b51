package app.extensions

import android.view.View

/** Hides the view and frees its space in the layout. */
fun View.gone() {
    // Unlike INVISIBLE, GONE leaves the view out of layout as well.
    visibility = View.GONE
}
