/*
 * Attaches one throwable to another as suppressed through the reflectively found method, doing
 * nothing when that method was not found.
 */
package suppression;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor {
    public void suppress(Throwable thrown, Throwable suppressed) {
        try {
            Intrinsics.checkNotNullParameter(thrown, "cause");
            Intrinsics.checkNotNullParameter(suppressed, "exception");
            Method method = SuppressedMethods.addSuppressed;
            if (method != null) {
                method.invoke(thrown, suppressed);
            }
        } catch (Throwable error) {
            // Whatever was thrown, including the null checks above, is rethrown as it is, without
            // wrapping.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
