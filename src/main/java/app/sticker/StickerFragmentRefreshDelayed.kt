/*
 * Suspending helper that makes the fragment reload its stickers.
 */
package app.sticker

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment

private suspend fun StickerFragmentRefreshDelayed(fragment: MyStickerFragment) {
    fragment.loadStickers()
}
