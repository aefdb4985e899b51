/*
 * Suspend lambda that logs a failed remote-config fetch. invoke makes a fresh instance through
 * create that carries the message, then runs invokeSuspend on it once. invokeSuspend logs the
 * message as an error and returns Unit without ever suspending.
 */
package app.sessions;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import utils.ViewUtils;

public final class ConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    @Override
    public final Continuation create(Object message, Continuation completion) {
        ConfigFetchErrorLogger logger = new ConfigFetchErrorLogger(2, completion);
        logger.message = message;
        return logger;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        // The message is cast to String here, so a non-String argument throws ClassCastException
        // before anything is logged.
        return ((ConfigFetchErrorLogger) create((String) message, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Logged at error level under the SessionConfigFetcher tag; a null message is printed as
        // "null".
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
        return Unit.INSTANCE;
    }

    public ConfigFetchErrorLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
