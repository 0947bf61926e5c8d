/*
 * Carries resolveDeepLink's state across a suspension and resumes it by calling the function again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.DeepLinkRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of DeepLinkRepository.resolveDeepLink; ContinuationImpl is internal to the standard library.
class DeepLinkRepositoryContinuation2(
    val deepLinkRepository: DeepLinkRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var savedArgument: Any? = null
    /**
     * savedArgument and savedFlag start as null and false and are not changed in this class.
     */
    var savedFlag: Boolean = false
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes here, so label 2 becomes 0x80000002.
        this.label = this.label or java.lang.Integer.MIN_VALUE
        return deepLinkRepository.resolveDeepLink(null, false, this)
    }
}
