/*
 * Empty class; its public constructor ignores the int argument.
 */
package ui;

public final class NoInstanceHolderB {

    public NoInstanceHolderB(int i) {
        this();
    }

    private NoInstanceHolderB() {
    }
}
