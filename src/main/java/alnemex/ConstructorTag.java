/*
 * Holds nothing; the int constructor ignores its argument and delegates to the private one.
 */
package alnemex;

public final class ConstructorTag {
    public ConstructorTag(int i) {
        this();
    }

    private ConstructorTag() {
    }
}
