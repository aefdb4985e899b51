/*
 * Sorts the given packs by the sort model on the view model's I/O dispatcher, then switches to the
 * main thread to post the sorted list into the mediator LiveData. The post step waits for the
 * sort, because it takes the sort's result as its input.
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

class SortStickersLoader(private val viewModel: MyStickerViewModel, private val list: List<PackWithStickers>, private val sortModel: SortModel, private val liveData: MediatorLiveData<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val packs = withContext(viewModel.ioDispatcher) {
        // The sort result is cast to a list of packs without a check before it leaves the I/O
        // context.
        SortPacksSuspend(list, sortModel, null).invokeSuspend(Unit) as List<PackWithStickers>
    }
    withContext(Dispatchers.Main) {
        PostPacksSuspend(liveData, packs, null).invokeSuspend(Unit)
    }
}
}
