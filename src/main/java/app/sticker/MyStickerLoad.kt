package app.sticker

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The fragment's static loadStickers (the install-state check of the shown packs, on the main
 * thread) as a suspend call for the Kotlin refresh blocks.
 */
suspend fun MyStickerFragment.loadStickers() {
    // The loader's return decides the outcome: a value finishes now, the suspended marker waits
    // for the continuation to resume.
    suspendCoroutineUninterceptedOrReturn<Unit> { MyStickerFragment.loadStickers(this, it) }
}
