package app.sticker

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment

private suspend fun MyStickerRefresh(fragment: MyStickerFragment) {
    // Stickers are reloaded only when sortIndex is above 0. Index 0 and negative values skip the
    // reload.
    if (fragment.sortIndex > 0) {
        fragment.loadStickers()
    }
}
