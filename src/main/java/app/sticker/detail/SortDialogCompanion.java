/*
 * Stateless; its int constructor drops the argument and calls the private no-argument one.
 */
package app.sticker.detail;

public final class SortDialogCompanion
{
    public SortDialogCompanion(int i)
    {
        this();
    }

    private SortDialogCompanion()
    {

    }
}
