/*
 * Suspends on one repository query and returns its Boolean result unchanged.
 */
package app.ui.indoor

import com.prinelio.core.data.repository.FeatureCalloutRepository

class CalloutInitLambda(
    private val repository: FeatureCalloutRepository
) {
    suspend fun invoke(): Boolean {
        return repository.isDroppedPinFeatureUnset()
    }
}
