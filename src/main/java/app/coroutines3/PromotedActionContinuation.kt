/*
 * Calls getPromotedAction with the fixed argument 0 and returns its result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

internal suspend fun promotedActionContinuation(data: PlacesRepository) = data.getPromotedAction(0)
