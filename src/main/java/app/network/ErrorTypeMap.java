/*
 * Fills an array, indexed by ErrorType ordinal, once when the class loads. Slots for types not
 * listed here stay 0.
 */
package app.network;

import types.ErrorType;

public abstract class ErrorTypeMap {
    // Branch index for each ErrorType, as used by ApiException.getMessage
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[ErrorType.values().length];
        // Each assignment is guarded so that a constant missing from ErrorType at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            map[ErrorType.HTTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorType.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorType.SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorType.UNEXPECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
