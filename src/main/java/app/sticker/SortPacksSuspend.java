/*
 * Suspend body that refreshes each pack's added flag and returns the packs sorted by the given
 * SortModel. It runs in one step without suspending, and its result is the sorted list rather than
 * Unit. sortBy picks the key (0 for last-modified, 1 for name, 2 for sticker count). A sortOrder
 * of 0 means descending, and any other value means ascending.
 */
package app.sticker;

import kotlin.coroutines.Continuation;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import utils.ViewUtils;

import whatsapp.WhitelistChecker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SortPacksSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<PackWithStickers> $packs;
    public final SortModel $sortModel;

    public SortPacksSuspend(List<PackWithStickers> list, SortModel sortModel, Continuation continuation) {
        super(2, continuation);
        this.$packs = list;
        this.$sortModel = sortModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SortPacksSuspend(this.$packs, this.$sortModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SortPacksSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List<PackWithStickers> list = this.$packs;
        // The copy is sized to the input list and holds the same pack objects, so the flag updates
        // below also show in the caller's list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            PackWithStickers packWithStickers = (PackWithStickers) item;
            WhitelistChecker whitelistChecker = WhitelistChecker.INSTANCE;
            // Each pack's flag is checked with the application context and the pack ID, one call
            // per pack, before any ordering is done.
            packWithStickers.setAdded(WhitelistChecker.isPackAdded(AppContext.getAppContext(), packWithStickers.getPack().getPackId()));
            arrayList.add(item);
        }
        int sortBy = this.$sortModel.getSortBy();
        Comparator comparator = null;
        // Example: sortBy 1 with sortOrder 0 picks the descending name comparator, so packs named
        // b, a and c come out as c, b, a.
        if (sortBy != 0) {
            if (sortBy != 1) {
                if (sortBy != 2) {
                    // Unknown sort key: no comparator, an empty list is returned below.
                } else if (this.$sortModel.getSortOrder() == 0) {
                    comparator = new PackStickerCountDescComparator();
                } else {
                    comparator = new PackStickerCountComparator();
                }
            } else if (this.$sortModel.getSortOrder() == 0) {
                comparator = new PackNameDescComparator();
            } else {
                comparator = new PackNameComparator();
            }
        } else if (this.$sortModel.getSortOrder() == 0) {
            comparator = new PackTimeDescComparator();
        } else {
            comparator = new PackTimeComparator();
        }

        if (comparator == null) return EmptyList.INSTANCE;
        // sortedWith returns a new list and keeps the order stable, so packs with equal keys stay
        // in their input order.
        return CollectionsKt.sortedWith(arrayList, comparator);
    }
}
