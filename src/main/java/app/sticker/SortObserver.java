/*
 * Observer for the my-sticker view model's merged live data, with two roles chosen by kind. Kind 0
 * reacts to a new pack list, and any other kind reacts to a new sort model. Each role pairs the
 * incoming value with the latest value of the other live data. It then either writes straight into
 * the given MediatorLiveData or starts a background sort on the default dispatcher in the view
 * model's scope.
 */
package app.sticker;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class SortObserver implements Function1 {
    public final MediatorLiveData liveData;
    public final int kind;
    public final MyStickerViewModel viewModel;

    public SortObserver(MyStickerViewModel myStickerViewModel, MediatorLiveData liveData, int i) {
        this.kind = i;
        this.viewModel = myStickerViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                List it = (List) obj;
                MyStickerViewModel this$0 = this.viewModel;
                MediatorLiveData $this_apply = liveData;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                SortModel currentSort = (SortModel) this$0.sortLiveData.getValue();
                // Without a sort model yet, SortModel(0) is used as the default.
                SortModel sortModel = currentSort == null ? new SortModel(0) : currentSort;
                // Lists of two or more packs are sorted in the background; a list of one pack is
                // written straight through, and null becomes an empty list.
                if (it != null && !it.isEmpty() && it.size() > 1) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this$0),
                            Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SortStickersLoader(this$0,
                                    it, sortModel, $this_apply, null));
                } else {
                    $this_apply.setValue(it == null ? EmptyList.INSTANCE : it);
                }
                return Unit.INSTANCE;
            default:
                SortModel it2 = (SortModel) obj;
                MyStickerViewModel this$02 = this.viewModel;
                MediatorLiveData $this_apply2 = liveData;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                // A sort change that arrives before any packs have loaded does nothing; a later
                // pack update reads the current sort model.
                List sticker = (List) this$02.packsLiveData.getValue();
                if (sticker == null) return Unit.INSTANCE;
                // A null sort model falls back to SortModel(0).
                SortModel sortModel2 = it2 == null ? new SortModel(0) : it2;

                // Here the sort is launched for lists of any size, including empty and single-pack
                // lists, unlike in kind 0.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(this$02),
                        Dispatchers.getDefault(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SortStickersUpdater(this$02, sticker, sortModel2, $this_apply2, null)

                );
                return Unit.INSTANCE;
        }
    }
}
