/*
 * Keeps replaceLabels' state across a suspension and re-enters it on resume, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.LabelRepository
import com.prinelio.core.model.db.brand.BrandLabel
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of LabelRepository.replaceLabels; ContinuationImpl is internal to the standard library.
class BrandLabelsContinuation(
    val labelRepository: LabelRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * repository and labels are not set here; this class writes only result and label.
     */
    var repository: LabelRepository? = null

    var labels: Array<BrandLabel>? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets only the sign bit and keeps the other bits, so label 1 becomes 0x80000001.
        this.label = this.label or java.lang.Integer.MIN_VALUE
        return labelRepository.replaceLabels(null, this)
    }
}
