/*
 * Suspend lambda that refreshes each pack's added flag from PackAddedChecker using the application
 * context. It then returns a new list sorted by PackWithStickersComparator, so added packs come
 * first. The body never suspends, so it returns the sorted list directly whether started through a
 * coroutine builder or through invoke().
 */
package app.renrilia;

import android.content.Context;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.PackWithStickers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.List;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import whatsapp.PackAddedChecker;

public final class SortPacksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List packs;

    public SortPacksCoroutine(List list, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.packs = list;
    }

    /**
     * For Kotlin callers that run the body directly, SortPacksCoroutine(items)(): it never
     * suspends, so invoke() returns the sorted packs at once.
     */
    public SortPacksCoroutine(List list) {
        this(list, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortPacksCoroutine(this.packs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused; create copies only the pack list into a fresh instance
        // bound to the given continuation.
        return ((SortPacksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable packs = this.packs;
        // Each pack object is changed in place, so the flags also change on the caller's objects,
        // not just in the sorted copy.
        for (PackWithStickers packWithStickers : (Iterable<PackWithStickers>) packs) {
            PackAddedChecker checker = PackAddedChecker.INSTANCE;
            MainApp.Companion.getClass();
            Context context = AppContext.getAppContext();
            String packId = packWithStickers.getPack().getPackId();
            checker.getClass();
            packWithStickers.setAdded(PackAddedChecker.isAdded(context, packId));
        }
        // sortedWith is stable, so packs with the same flag keep their input order.
        return CollectionsKt.sortedWith(packs, new PackWithStickersComparator());
    }
}
