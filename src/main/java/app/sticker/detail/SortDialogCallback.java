/*
 * One-argument callback for a SortDialogFragment. With index 0 it takes a SortModel, stores it in
 * the fragment, logs its sort-by and sort-order values and copies both into the fragment's
 * setters; with any other index it ignores its Unit argument and dismisses the dialog. Both
 * branches return Unit.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.SortDialogFragment;

import logging.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SortDialogCallback implements Function1
{
    /**
     * 0 selects the model-update branch; every other value dismisses.
     */
    public final int index;
    public final SortDialogFragment fragment;

    public SortDialogCallback(final SortDialogFragment fragment, final int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o)
    {
        switch (index)
        {
            case 0:
            {
                SortModel sortModel = (SortModel) o;
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null model is replaced by a SortModel built with 0, so in this branch the
                // fragment always ends up holding a model.
                if(sortModel == null) {
                    sortModel = new SortModel(0);
                }

                fragment.sortModel = sortModel;

                AppLogger logger = AppLogger.INSTANCE;
                int sortModelLiveData_sortBy = sortModel.getSortBy();
                SortModel modelData = fragment.sortModel;
                String msg;

                // The field is re-read and checked as a late-initialised property before each use.
                if(modelData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                msg = "sortModelLiveData_sortBy = " + sortModelLiveData_sortBy + ", sortOrder = " +
                        modelData.getSortOrder();
                logger.getClass();
                AppLogger.log(msg);

                modelData = fragment.sortModel;

                if(modelData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                // Sort-by is pushed before sort-order; both come from the model just stored.
                fragment.setSortBy(modelData.getSortBy());

                modelData = fragment.sortModel;

                if(modelData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortModel");
                    throw null;
                }

                fragment.setSortOrder(modelData.getSortOrder());

                return Unit.INSTANCE;
            }
            default:
            {
                // Casts the argument to Unit, so a non-Unit value fails before the dismiss.
                Unit unit = (Unit) o;
                SortDialogCompanion companion = SortDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
