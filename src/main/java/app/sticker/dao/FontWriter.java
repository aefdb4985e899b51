/*
 * Declares no members of its own and only extends SuspendOperation.
 */
package app.sticker.dao;

public interface FontWriter extends SuspendOperation {}
