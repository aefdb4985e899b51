/*
 * Null check that throws an IllegalStateException naming the class, for example "java.lang.String
 * must be set".
 */
package util;

public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void checkRequired(Object obj, Class<?> cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
