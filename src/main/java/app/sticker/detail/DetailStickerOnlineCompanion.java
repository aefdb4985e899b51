/*
 * Stateless; the int constructor ignores its argument and calls the private one.
 */
package app.sticker.detail;

public final class DetailStickerOnlineCompanion
{
    public DetailStickerOnlineCompanion(int i)
    {
        this();
    }

    private DetailStickerOnlineCompanion()
    {
    }
}
