/*
 * Zero-argument callback for SortDialogFragment actions, selected by index. Index 1 logs the
 * fragment's current sort-by and sort-order, then launches a coroutine in the SortViewModel's
 * viewModelScope that runs SaveSortModelCoroutine with the fragment's sortModel, the view model
 * and a new index-2 SortSaveCallback, returning Unit without waiting for the save. Every other
 * index just dismisses the dialog.
 */
package app.sticker.detail;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.SortDialogFragment;
import com.ixdatro.stickermaker.ui.screen.sort.SortViewModel;

import app.sort.SaveSortModelCoroutine;

import logging.AppLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SortSaveCallback implements Function0
{
    /**
     * 0 and values other than 1, for example 2, dismiss; only 1 saves.
     */
    public final int index;
    public final SortDialogFragment fragment;

    public SortSaveCallback(final SortDialogFragment fragment, final int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (index)
        {
            case 0:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                AppLogger logger = AppLogger.INSTANCE;
                SortModel sortModel = fragment.sortModel;

                // sortModel is read as a late-initialised property, so a save requested before it
                // is assigned throws here rather than logging null.
                if(sortModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                int sortBy = sortModel.getSortBy();
                sortModel = fragment.sortModel;

                if(sortModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                String msg = "setupListeners_ save " + sortBy + " -- " + sortModel.getSortOrder();
                logger.getClass();
                AppLogger.log(msg);

                // getValue yields the SortViewModel whose viewModelScope runs the save, so the
                // save is tied to that view model's lifetime rather than to the dialog's.
                SortViewModel viewModel = (SortViewModel) fragment.viewModel.getValue();
                sortModel = fragment.sortModel;

                if(sortModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                // Index 2 falls to the default branch, so invoking this callback from
                // SaveSortModelCoroutine dismisses the dialog.
                SortSaveCallback save = new SortSaveCallback(fragment, 2);

                // The body reads fragment.sortModel when the coroutine starts, not the value
                // checked above; launch returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, cont) -> new SaveSortModelCoroutine(fragment.sortModel, viewModel, save).invoke(cont));

                return Unit.INSTANCE;
            }
            default:
            {
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
            }
        }

        return Unit.INSTANCE;
    }
}
