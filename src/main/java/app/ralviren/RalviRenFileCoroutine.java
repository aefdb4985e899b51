/*
 * Coroutine body that passes the absolute path of the File held in fileRef to an optional
 * callback. It never suspends, so invokeSuspend runs straight through once. fileRef is a shared
 * reference, so its element is read when the coroutine runs, not when it is created, and it must
 * hold a File by then.
 */
package app.ralviren;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RalviRenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; then nothing is reported and invokeSuspend returns null instead of Unit.
     */
    public final Function1 callback;
    public final ObjectRef fileRef;

    public RalviRenFileCoroutine(Function1 callback, ObjectRef fileRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.fileRef = fileRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback and the shared reference into a fresh instance tied to the new
        // continuation, which invoke then runs.
        return new RalviRenFileCoroutine(this.callback, this.fileRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RalviRenFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the coroutine is resumed with a failure result, that failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        Function1 callback = this.callback;
        if (callback != null) {
            // Throws if element is null or does not hold a File.
            String absolutePath = ((File) this.fileRef.element).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            callback.invoke(absolutePath);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
