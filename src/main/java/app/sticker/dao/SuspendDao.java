/*
 * Marker interface adding nothing to SuspendOperation's execute method.
 */
package app.sticker.dao;

public interface SuspendDao extends SuspendOperation {
}
