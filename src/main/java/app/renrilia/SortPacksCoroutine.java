package app.renrilia;

import android.content.Context;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.PackWithStickers;

import continuation.Continuation;

import coroutines.SuspendLambda;

import di.CoroutineSingletons;

import functions.ActionEndListener;

import java.util.List;

import utils.ViewUtils;

import scope.CoroutineScope;

import core.Unit;

import lists.ImageListUtils;

import whatsapp.PackAddedChecker;

/**
 * Refreshes each pack's added flag and returns the packs with added ones first.
 */
public final class SortPacksCoroutine extends SuspendLambda implements ActionEndListener {

    public final List packs;

    public SortPacksCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.packs = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortPacksCoroutine(this.packs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortPacksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        Iterable packs = this.packs;
        for (PackWithStickers packWithStickers : (Iterable<PackWithStickers>) packs) {
            PackAddedChecker checker = PackAddedChecker.INSTANCE;
            MainApp.Companion.getClass();
            Context context = AppContext.getAppContext();
            String packId = packWithStickers.getPack().getPackId();
            checker.getClass();
            // Flags are written onto the given pack objects, so callers holding these instances
            // see the new values.
            packWithStickers.setAdded(PackAddedChecker.isAdded(context, packId));
        }
        // The result is a sorted copy, while the added flags are written onto the original pack
        // objects.
        return ImageListUtils.sortedWith(packs, new PackWithStickersComparator());
    }
}
