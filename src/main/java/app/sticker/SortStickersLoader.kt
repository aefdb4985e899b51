package app.sticker

import androidx.lifecycle.MutableLiveData
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.SortModel
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SortStickersLoader(viewModel: MyStickerViewModel, list: List<PackWithStickers>, sortModel: SortModel, liveData: MutableLiveData<List<PackWithStickers>>) {
    // Sorting runs on the view model's IO dispatcher. Posting the result happens afterwards on the
    // main thread.
    val packs = withContext(viewModel.ioDispatcher) {
        SortPacksSuspend(list, sortModel)
    }
    // LiveData is updated on the main thread, and only after sorting has finished.
    withContext(Dispatchers.Main) {
        PostPacksSuspend(liveData, packs)
    }
}
