/*
 * One suspending call: execute takes an item and a continuation and returns an Object.
 */
package app.sticker.dao;

import kotlin.coroutines.Continuation;

public interface SuspendOperation {

    Object execute(Object item, Continuation completion);
}
