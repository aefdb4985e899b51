/*
 * Orders the packs with the sort model on the view model's I/O dispatcher, then hands the ordered
 * list to PostSortedPacksSuspend on the main thread, which writes it into the mediator LiveData.
 * The two context switches run in sequence, so the main-thread step sees the finished sort.
 */
package app.sticker

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.SortModel
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortStickersUpdater(private val viewModel: MyStickerViewModel, private val packs: List<PackWithStickers>, private val sortModel: SortModel, private val liveData: MediatorLiveData<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val sorted = withContext(viewModel.ioDispatcher) {
        SortPacksSuspend(packs, sortModel, null).invokeSuspend(Unit) as List<PackWithStickers>
    }
    withContext(Dispatchers.Main) {
        PostSortedPacksSuspend(liveData, sorted, null).invokeSuspend(Unit)
    }
}
}
