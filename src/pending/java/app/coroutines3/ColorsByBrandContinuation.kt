/*
 * Saves resolveColor's state between suspensions and restarts it on resume with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.ColorRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of ColorRepository.resolveColor; ContinuationImpl is internal to the standard library.
class ColorsByBrandContinuation(
    val colorRepository: ColorRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var repository: ColorRepository? = null
    /**
     * Starts at 0 and is not written in this class.
     */
    var savedArgument: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or java.lang.Integer.MIN_VALUE
        // Passes 0 as the Int argument and returns the call's result, suspended or final,
        // unchanged.
        return colorRepository.resolveColor(0, this)
    }
}
