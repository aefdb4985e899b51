/*
 * Maps TextCase ordinals to small case numbers for switch dispatch. UPPER_CASE gives 1, LOWER_CASE
 * 2, CAPITAL_FIRST_LETTER 3, and NONE keeps 0.
 */
package sticker.model;

public abstract class TextCaseMapping {
    public static final int[] $SwitchMap$sticker$model$TextCase;

    static {
        int[] ordinals = new int[TextCase.values().length];
        try {
            // Each entry is set in its own try, so an enum constant absent at run time leaves only
            // its slot at 0.
            ordinals[TextCase.UPPER_CASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextCase.LOWER_CASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextCase.CAPITAL_FIRST_LETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sticker$model$TextCase = ordinals;
    }

    public TextCaseMapping() {
    }
}
