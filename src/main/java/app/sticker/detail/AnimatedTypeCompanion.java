/*
 * Holds no state; the public constructor ignores its int and delegates.
 */
package app.sticker.detail;

public final class AnimatedTypeCompanion
{
    public AnimatedTypeCompanion(int i)
    {
        this();
    }

    private AnimatedTypeCompanion()
    {
    }
}
