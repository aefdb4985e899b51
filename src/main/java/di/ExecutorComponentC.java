/*
 * Firebase component factory that fetches the executor registered under the Blocking qualifier and
 * wraps it in a coroutine dispatcher, so coroutines dispatched there run on that executor.
 */
package di;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.annotations.concurrent.Blocking;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class ExecutorComponentC implements ComponentFactory {

    /**
     * Holds no state, so this one shared instance can serve every creation request.
     */
    public static final ExecutorComponentC INSTANCE = new ExecutorComponentC();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        Object obj = componentContainer.get(new Qualified<>(Blocking.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorCoroutineDispatcherImpl((Executor) obj);
    }
}
