/*
 * Calls getSiteForPlaceId with the fixed argument 0 and returns its result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

internal suspend fun placesRefreshContinuation2(data: PlacesRepository) = data.getSiteForPlaceId(0)
