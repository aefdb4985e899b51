package di;

import java.util.concurrent.Executor;

import mi.Intrinsics;

import qb.ExecutorQualifierD;

import rb.ComponentFactory;
import rb.Qualified;

import dc.ComponentContainer;

import wi.ExecutorDispatcher;

/**
 * Factory that wraps the ExecutorQualifierD executor in an ExecutorDispatcher; INSTANCE holds no
 * state and can be shared across registrations.
 */
public final class ExecutorComponentD implements ComponentFactory {

    public static final ExecutorComponentD INSTANCE = new ExecutorComponentD();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Looks up the Executor bound under ExecutorQualifierD; the null check fails fast with the
        // lookup expression as the message.
        Object obj = componentContainer.get(new Qualified<>(ExecutorQualifierD.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorDispatcher((Executor) obj);
    }
}
