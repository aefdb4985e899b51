/*
 * Finds Throwable's public addSuppressed method that takes a single Throwable once, by reflection
 * at class load, and exposes it in a static field.
 */
package suppression;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class SuppressedMethods {
    /**
     * Null when no public method with that name and signature exists, so users must check before
     * invoking it.
     */
    public static final Method addSuppressed;

    static {
        new SuppressedMethods();
        Method[] methodArray = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methodArray);
        int count = methodArray.length;
        Method result = null;
        for (Method method : methodArray) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parametersTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parametersTypes, "getParameterTypes(...)");
                // A method is accepted only when it has exactly one parameter and that parameter
                // is Throwable itself; the first such match ends the search.
                Class paramType = parametersTypes.length == 1 ? parametersTypes[0] : null;
                if (Intrinsics.areEqual(paramType, Throwable.class)) {
                    result = method;
                    break;
                }
            }
        }
        addSuppressed = result;
        // Looks up getSuppressed; the position found is not kept
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            if (Intrinsics.areEqual(methodArray[i].getName(), "getSuppressed")) {
                break;
            }
            i++;
        }
    }

    private SuppressedMethods() {}
}
