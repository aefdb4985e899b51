/*
 * Merges into one category the entry with the same id from a list of categories. It runs as a
 * two-argument suspend block that never actually suspends. create copies the captured list and
 * category into a fresh instance for each completion, invoke starts that copy, and invokeSuspend
 * does the search and merge.
 */
package app.sticker.repository;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CategoryMatchAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<StickerCategory> $categories;
    public final StickerCategory $category;

    public CategoryMatchAction(List<StickerCategory> categories, StickerCategory category, Continuation $completion) {
        super(2, $completion);
        this.$categories = categories;
        this.$category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CategoryMatchAction($categories, $category, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((CategoryMatchAction) create(scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the block was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);

        StickerCategory matchedCategory = null;
        // The first match wins. Ids are compared with a null-safe equals, so two null ids also
        // count as equal.
        for (StickerCategory it : $categories) {
            if (Intrinsics.areEqual(it.getId(), $category.getId())) {
                matchedCategory = it;
                break;
            }
        }

        // On a match, checkNeedUpdate and then updateFrom are called on $category with the matched
        // entry, and Unit is returned. With no match nothing changes and the block returns null.
        if (matchedCategory != null) {
            $category.checkNeedUpdate(matchedCategory);
            $category.updateFrom(matchedCategory);
            return Unit.INSTANCE;
        }
        return null;
    }

}
