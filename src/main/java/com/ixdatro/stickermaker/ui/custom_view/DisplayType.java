package com.ixdatro.stickermaker.ui.custom_view;

/**
 * How PhotoEditImageView places its image: whole image inside the view (FIT) or the view covered
 * (FILL).
 */
public enum DisplayType {
    /**
     * FILL scales by the larger of the two view/image ratios and FIT by the smaller.
     */
    FILL,
    FIT
}
