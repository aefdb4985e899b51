package di;

import java.util.concurrent.Executor;

import mi.Intrinsics;

import qb.ExecutorQualifierC;

import rb.ComponentFactory;
import rb.Qualified;

import dc.ComponentContainer;

import wi.ExecutorDispatcher;

/**
 * Factory that wraps the ExecutorQualifierC executor in an ExecutorDispatcher; INSTANCE holds no
 * state and can be shared across registrations.
 */
public final class ExecutorComponentB implements ComponentFactory {

    public static final ExecutorComponentB INSTANCE = new ExecutorComponentB();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Looks up the Executor bound under ExecutorQualifierC, not B; the class letter and the
        // qualifier letter differ here.
        Object obj = componentContainer.get(new Qualified<>(ExecutorQualifierC.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) obj);
    }
}
