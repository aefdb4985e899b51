/*
 * Suspending helper that asks the fragment to reload its stickers.
 */
package app.sticker

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment

private suspend fun StickerFragmentRefresh(fragment: MyStickerFragment) {
    fragment.loadStickers()
}
