/*
 * Carries no state; the int constructor ignores its argument and only calls the private one.
 */
package app.purchase;

public final class SingletonKey {
    private SingletonKey() {
    }

    public SingletonKey(int i) {
        this();
    }
}
