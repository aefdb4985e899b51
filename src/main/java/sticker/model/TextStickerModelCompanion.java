package sticker.model;

/**
 * Companion of TextStickerModel; it holds nothing. The int argument is ignored.
 */
public final class TextStickerModelCompanion {

    /**
     * The argument only selects this overload and is never read.
     */
    public TextStickerModelCompanion(int i) {
        this();
    }

    private TextStickerModelCompanion() {}
}
