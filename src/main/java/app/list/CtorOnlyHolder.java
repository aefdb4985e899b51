/*
 * Holds no state: the public int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package app.list;

public final class CtorOnlyHolder {
    public CtorOnlyHolder(int variant) {
        this();
    }

    private CtorOnlyHolder() {
    }
}
