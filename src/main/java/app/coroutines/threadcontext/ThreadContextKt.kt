/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. countThreadElements folds the context to 0 when there are none, to the lone element
 * when there is exactly one, or to the count when there are more. updateThreadContext uses that
 * result to return the noThreadElements marker, the single element's own saved value, or a
 * ThreadState filled by folding over every element. restoreThreadContext must receive that
 * returned value, and it undoes the update along the matching branch.
 */
package app.coroutines.threadcontext

import kotlinx.coroutines.ThreadContextElement
import markers.Marker
import kotlin.coroutines.CoroutineContext

private val noThreadElements = Marker("NO_THREAD_ELEMENTS", 2)

// Counts the thread context elements; a single element is kept as the result itself
private val countAll = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val inCount = countOrElement as? Int ?: 1
        // Worked case: with elements A and B the fold goes 0, then A, then 2, because a non-Int
        // accumulator is read as 1.
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

private val findOne = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

private val updateState = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        state.append(element, element.updateThreadContext(state.context))
    }
    state
}

@PublishedApi
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === noThreadElements) {
        return
    } else if (oldState is ThreadState) {
        // Elements are restored in reverse order
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
        return
    }
    // Reaching here means oldState came from the single-element branch, so findOne looks that one
    // element up again to restore it.
    val context = fold(
        null,
        findOne,
    )
    (context as ThreadContextElement<Any?>).restoreThreadContext(
        context = this,
        oldState = oldState,
    )
}

@PublishedApi
internal fun CoroutineContext.countThreadElements(): Any =
    fold(
        0,
        countAll,
    )!!

@PublishedApi
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A null oldState makes this method count the elements itself; a caller can pass an earlier
    // countThreadElements result to skip that fold.
    val oldState = oldState ?: this.countThreadElements()
    return if (oldState === 0) {
        noThreadElements
    } else if (oldState is Int) {
        fold(
            ThreadState(this, oldState),
            updateState,
        )
    } else {
        (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
