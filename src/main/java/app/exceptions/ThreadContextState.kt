package app.exceptions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * State of one pass that applies the ThreadContextElements of a context: the previous value of each
 * element is kept at the element's index, [count] of them so far.
 */
class ThreadContextState(
    @JvmField val context: CoroutineContext,
    size: Int,
) {
    @JvmField val values: Array<Any?> = arrayOfNulls(size)
    @JvmField val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
    /**
     * Index of the next free slot; values and elements are parallel arrays of the same size.
     */
    @JvmField var count: Int = 0
}
