package app.coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The saved state of a context with two or more thread context elements: each element with the
 * value it replaced, in the order they were updated.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private var i = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        // At most n appends fit. One more throws ArrayIndexOutOfBoundsException, so n must equal
        // the element count.
        values[i] = value
        elements[i++] = element as ThreadContextElement<Any?>
    }
}
