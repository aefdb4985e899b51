/*
 * No fields; the public int constructor discards its argument and defers to the private one.
 */
package app.sticker.detail;

public final class DetailStickerUserCompanion
{
    public DetailStickerUserCompanion(int i)
    {
        this();
    }

    private DetailStickerUserCompanion()
    {
    }
}
