package app.sticker.dao;

import continuation.Completion;

/**
 * A suspend-style call: it returns its result directly or through completion.
 */
public interface SuspendOperation {

    Object execute(Object item, Completion completion);
}
