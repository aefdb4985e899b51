/*
 * Empty holder whose int constructor ignores its argument and calls the private constructor.
 */
package app.sticker.detail;

public final class LoadingAdsCompanion
{
    public LoadingAdsCompanion(int i)
    {
        this();
    }

    private LoadingAdsCompanion()
    {
    }
}
