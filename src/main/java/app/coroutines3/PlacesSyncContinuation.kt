/*
 * Calls getSite with the fixed argument 0 and returns its result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

internal suspend fun placesSyncContinuation(data: PlacesRepository) = data.getSite(0)
