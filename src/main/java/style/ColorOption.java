package style;

import com.ixdatro.stickermaker.R;

import java.util.Arrays;
import java.util.List;

/**
 * Tabs of the text style panel, in the order of its pages: text colour, background, border,
 * shadow, and the format page (case and alignment).
 */
public enum ColorOption {
    /**
     * Declaration order is the page order, so reordering these reorders the tabs.
     */
    TEXT(R.string.label_style_text),
    BACKGROUND(R.string.label_style_background),
    BORDER(R.string.label_style_border),
    SHADOW(R.string.label_style_shadow),
    FORMAT(R.string.label_style_format);

    private final int labelRes;

    ColorOption(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    /** All tabs, in page order. */
    public static List<ColorOption> getOptions() {
        // A fixed-size list over a fresh copy of values(). set works, but add and remove throw.
        return Arrays.asList(values());
    }
}
