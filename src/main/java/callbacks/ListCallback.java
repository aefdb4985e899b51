package callbacks;

/**
 * Commit callback handed to a list differ together with a new list. Kind 1 (the brush cutout
 * options) needs nothing after the commit: the options are shown as submitted, none is selected
 * for the user.
 */
public final class ListCallback implements Runnable {
    public final int kind;

    public ListCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind value; the differ still receives a non-null commit callback.
     */
    @Override
    public final void run() {
    }
}
