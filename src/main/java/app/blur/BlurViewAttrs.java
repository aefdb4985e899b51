/*
 * Holds a constant one-element int array; the private constructor blocks instantiation.
 */
package app.blur;

public final class BlurViewAttrs {
    public static final int[] ATTRS = {2130968723};

    private BlurViewAttrs() {
    }
}
