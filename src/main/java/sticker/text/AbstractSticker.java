/*
 * Abstract sticker type that adds nothing to StickerBase.
 */
package sticker.text;

public abstract class AbstractSticker extends StickerBase {
}
