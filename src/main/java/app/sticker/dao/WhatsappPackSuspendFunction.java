package app.sticker.dao;

/**
 * Declares no members and gives SuspendOperation a further distinct type name.
 */
public interface WhatsappPackSuspendFunction extends SuspendOperation {}
