package di;

import java.util.concurrent.Executor;

import mi.Intrinsics;

import qb.ExecutorQualifierB;

import rb.ComponentFactory;
import rb.Qualified;

import dc.ComponentContainer;

import wi.ExecutorDispatcher;

/**
 * Factory that wraps the ExecutorQualifierB executor in an ExecutorDispatcher; INSTANCE holds no
 * state and can be shared across registrations.
 */
public final class ExecutorComponentC implements ComponentFactory {

    public static final ExecutorComponentC INSTANCE = new ExecutorComponentC();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Looks up the Executor bound under ExecutorQualifierB, not C; the class letter and the
        // qualifier letter differ here.
        Object obj = componentContainer.get(new Qualified<>(ExecutorQualifierB.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) obj);
    }
}
