package app.sticker

import androidx.lifecycle.MutableLiveData
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.SortModel
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SortStickersUpdater(viewModel: MyStickerViewModel, packs: List<PackWithStickers>, sortModel: SortModel, liveData: MutableLiveData<List<PackWithStickers>>) {
    // Sorting runs on the view model's IO dispatcher, off the main thread.
    val sorted = withContext(viewModel.ioDispatcher) {
        SortPacksSuspend(packs, sortModel)
    }
    // The sorted list is delivered on the main thread through PostSortedPacksSuspend.
    withContext(Dispatchers.Main) {
        PostSortedPacksSuspend(liveData, sorted)
    }
}
