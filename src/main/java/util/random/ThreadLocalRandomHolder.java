/*
 * Supplies each thread with its own new java.util.Random on that thread's first get.
 */
package util.random;

import java.util.Random;

public final class ThreadLocalRandomHolder extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Random();
    }
}
