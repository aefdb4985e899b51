/*
 * One-argument suspend lambda that, when run, asks the fragment's adapter to rebind the row at the
 * stored position through notifyItemChanged. It finishes without suspending and returns Unit.
 */
package app.sticker;

import kotlin.coroutines.Continuation;

import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.functions.Function1;

import utils.ViewUtils;

import kotlin.Unit;

public final class ScrollToPositionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final MyStickerFragment $fragment;
    /**
     * Adapter position to refresh; it must be valid for the adapter's current list when the body
     * runs.
     */
    public final int $position;

    public ScrollToPositionSuspend(MyStickerFragment myStickerFragment, int i, Continuation continuation) {
        super(1, continuation);
        this.$fragment = myStickerFragment;
        this.$position = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance for each run, keeping the same fragment and position.
        return new ScrollToPositionSuspend(this.$fragment, this.$position, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ScrollToPositionSuspend) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Adapter adapter = this.$fragment.adapter;
        // If the fragment has no adapter set, nothing happens.
        if (adapter != null) {
            adapter.notifyItemChanged(this.$position);
        }
        return Unit.INSTANCE;
    }
}
