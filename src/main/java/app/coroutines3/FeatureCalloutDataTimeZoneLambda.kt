package app.coroutines3

import com.prinelio.core.model.store.FeatureCalloutData
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Stamps the callout data with the current time in UTC.
internal fun featureCalloutDataTimeZoneLambda(): suspend (FeatureCalloutData) -> FeatureCalloutData =
    { calloutData ->
        val instant = Clock.System.now()
        calloutData.copy(calloutData.component1(), instant.toLocalDateTime(TimeZone.UTC))
    }
