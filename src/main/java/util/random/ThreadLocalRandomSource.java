/*
 * Returns a Random for the calling thread from its holder, so each thread gets its own instance
 * instead of a shared one.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    public final ThreadLocalRandomHolder randomHolder = new ThreadLocalRandomHolder();

    @Override
    public final Random getRandom() {
        // ThreadLocal.get returns Object, so the result is null-checked and then cast to Random.
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
