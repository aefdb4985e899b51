/*
 * Declares no members of its own, so a pack DAO contract is a SuspendOperation and nothing more.
 */
package app.sticker.dao;

public interface PackDaoContract extends SuspendOperation {
}
