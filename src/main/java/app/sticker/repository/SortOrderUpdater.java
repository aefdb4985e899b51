/*
 * A progress callback taking a sticker path and an integer. It copies the integer onto a
 * category's download progress and fires a change callback, but only when the integer differs from
 * the last one seen.
 */
package app.sticker.repository;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SortOrderUpdater implements Function2 {

    public final Ref.IntRef $orderHolder;
    public final StickerCategory $category;
    public final Function0 $onChanged;



    public SortOrderUpdater(Ref.IntRef orderHolder, StickerCategory category, Function0 onChanged) {
        this.$orderHolder = orderHolder;
        this.$category = category;
        this.$onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String stickerPath = (String) p1;
        int order = (Integer) p2;

        // The last value lives in an IntRef shared with whoever created this callback. For the
        // inputs 10, 10, 25 the change callback fires twice.
        if (order != this.$orderHolder.element) {
            this.$orderHolder.element = order;
            $category.setDownloadProgress(order);
            $onChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
