/*
 * Runs the suspending block in the caller's coroutine and returns its result.
 */
package coroutine

suspend fun <T> suspendThunkRunner(block: suspend () -> T): T {
    return block.invoke()
}
