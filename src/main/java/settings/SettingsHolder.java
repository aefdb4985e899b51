package settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed settings of the text style panels: the colour swatches they offer, as "#RRGGBB" strings
 * (the same solid colours as the background picker).
 */
public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    /**
     * The list is unmodifiable: adding or removing swatches at runtime throws
     * UnsupportedOperationException.
     */
    private static final List<String> COLORS = Collections.unmodifiableList(Arrays.asList(
            "#FFFFFF", "#000000", "#AAAAAA", "#FFA10B", "#F51212", "#0B7DFF", "#8703FA", "#EA09FF",
            "#FF3BBE", "#06CDF5", "#00FDD7", "#00DC12", "#9AFF0C", "#FFD60B"));

    private SettingsHolder() {
    }

    /** Swatches of the text colour and shadow panels. */
    public static List<String> getSettings() {
        // Both getters return the same list, so changing COLORS changes every text style panel at
        // once.
        return COLORS;
    }

    /** Swatches of the border and background panels. */
    public static List<String> getColors() {
        return COLORS;
    }
}
