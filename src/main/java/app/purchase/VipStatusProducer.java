/*
 * Acts as the producer block of a callback flow. create stores the ProducerScope in L$0. At label
 * 0 it builds a PrefsChangeListener from the keys, the scope and the store, registers it on the
 * store's preferences, then suspends in awaitClose. When the channel closes, the close block
 * unregisters that same listener and the coroutine resumes at label 1. If prefs is null, nothing
 * is registered and the block only waits for the close.
 */
package app.purchase;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of ProStatusStore.observeVipStatus: listens to the store's preferences for the watched keys
 * until the collector goes away, then stops listening.
 */
public final class VipStatusProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ProducerScope passed to create; it is read once, at label 0.
     */
    public Object L$0;
    public int label;
    public final ProStatusStore store;
    public final List<String> keys;

    public VipStatusProducer(ProStatusStore store, List<String> keys, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.keys = keys;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VipStatusProducer producer = new VipStatusProducer(this.store, this.keys, completion);
        producer.L$0 = value;
        return producer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipStatusProducer) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ProducerScope<?> scope = (ProducerScope<?>) this.L$0;
                SharedPreferences prefs = this.store.prefs;
                // The close block captures this same instance, so the call that unregisters
                // removes exactly what was registered. A new listener there would leave this one
                // attached.
                PrefsChangeListener listener = new PrefsChangeListener(this.keys, scope, this.store);
                // With null prefs nothing is registered, yet the block still suspends in
                // awaitClose, so the flow stays open but emits nothing from here.
                if (prefs != null) {
                    prefs.registerOnSharedPreferenceChangeListener(listener);
                }
                // Set before awaitClose, so the resume after the close goes to case 1 and does not
                // register a second listener.
                this.label = 1;
                Object closed = ProduceKt.awaitClose(scope, () -> {
                    if (prefs != null) {
                        prefs.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                    return Unit.INSTANCE;
                }, this);
                // awaitClose normally suspends; returning the marker keeps the producer, and the
                // listener, alive until the channel closes.
                if (closed == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
