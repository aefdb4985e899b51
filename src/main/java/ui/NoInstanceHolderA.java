/*
 * Empty class; its public constructor ignores the int argument.
 */
package ui;

public final class NoInstanceHolderA {

    public NoInstanceHolderA(int i) {
        this();
    }

    private NoInstanceHolderA() {
    }
}
