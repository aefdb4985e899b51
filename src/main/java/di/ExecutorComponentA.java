package di;

import java.util.concurrent.Executor;

import mi.Intrinsics;

import qb.ExecutorQualifierA;

import rb.ComponentFactory;
import rb.Qualified;

import dc.ComponentContainer;

import wi.ExecutorDispatcher;

/**
 * Factory that wraps the ExecutorQualifierA executor in an ExecutorDispatcher; INSTANCE holds no
 * state, so one shared object serves every registration.
 */
public final class ExecutorComponentA implements ComponentFactory {

    public static final ExecutorComponentA INSTANCE = new ExecutorComponentA();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Looks up the Executor bound under ExecutorQualifierA; the null check fails fast with the
        // lookup expression as the message.
        Object obj = componentContainer.get(new Qualified<>(ExecutorQualifierA.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) obj);
    }
}
