/*
 * Abstract source of two byte arrays and a name; AutoEvent always leaves it null.
 */
package app.event;

public abstract class EventContext {
    public abstract byte[] getPrimaryBytes();

    public abstract byte[] getSecondaryBytes();

    public abstract String getName();
}
