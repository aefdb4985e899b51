/*
 * Empty companion holder whose public int constructor only delegates to the private one.
 */
package app.zennevel.actions;

public final class ZenneVelActivityCompanion {
    public ZenneVelActivityCompanion(int i) {
        this();
    }

    private ZenneVelActivityCompanion() {
    }
}
