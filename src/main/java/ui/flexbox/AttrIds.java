/*
 * Holds two fixed int arrays, twelve entries and ten entries, read by position; the private
 * constructor prevents instances.
 */
package ui.flexbox;

public final class AttrIds {
    public static final int[] flexboxAttrs = {2130968646, 2130968647, 2130969052, 2130969053, 2130969054, 2130969167, 2130969168, 2130969318, 2130969522, 2130969767, 2130969768, 2130969769};
    public static final int[] itemAttrs = {2130969334, 2130969389, 2130969390, 2130969391, 2130969402, 2130969403, 2130969404, 2130969405, 2130969407, 2130969411};

    private AttrIds() {
    }
}
