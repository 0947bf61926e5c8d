/*
 * Keeps clearPcapsForNetwork's state over a suspension and resumes it by calling that function
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of PcapsRepository.clearPcapsForNetwork; ContinuationImpl is internal to the standard library.
class PcapsRepositoryContinuation2(
    val pcapsRepository: PcapsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Not assigned in this class; stays null unless clearPcapsForNetwork sets it.
     */
    var repository: PcapsRepository? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or java.lang.Integer.MIN_VALUE
        // Returns what clearPcapsForNetwork returns, a final value or the suspension marker.
        return pcapsRepository.clearPcapsForNetwork(this)
    }
}
