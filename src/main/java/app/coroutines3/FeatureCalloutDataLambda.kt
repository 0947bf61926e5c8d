/*
 * Returns a suspend transform that copies callout data with its first field set to false.
 */
package app.coroutines3

import com.prinelio.core.model.store.FeatureCalloutData

internal fun featureCalloutDataLambda(): suspend (FeatureCalloutData) -> FeatureCalloutData =
    { calloutData -> calloutData.copy(false) }
