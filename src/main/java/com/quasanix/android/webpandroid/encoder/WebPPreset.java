package com.quasanix.android.webpandroid.encoder;

/**
 * Content presets for the encoder; each constant carries a fixed integer code.
 */
public enum WebPPreset {

    /**
     * default preset.
     */
    WEBP_PRESET_DEFAULT(0),

    /**
     * digital picture, like portrait, inner shot
     */
    WEBP_PRESET_PICTURE(1),

    /**
     * outdoor photograph, with natural lighting
     */
    WEBP_PRESET_PHOTO(2),

    /**
     * hand or line drawing, with high-contrast details
     */
    WEBP_PRESET_DRAWING(3),

    /**
     * small-sized colorful images
     */
    WEBP_PRESET_ICON(4),

    /**
     * text-like
     */
    WEBP_PRESET_TEXT(5),;


    /**
     * Integer code passed on in place of the constant, so reordering constants does not change it.
     */
    private final int value;

    WebPPreset(int value) {
        this.value = value;
    }

    /**
     * Returns the fixed code, 0 to 5, not the ordinal.
     */
    public final int getValue() {
        return value;
    }
}
