/*
 * Calls the suspending block with the given scope, staying in the caller's coroutine.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope

suspend fun suspendFunctionForwarder(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) {
    block.invoke(scope)
}
