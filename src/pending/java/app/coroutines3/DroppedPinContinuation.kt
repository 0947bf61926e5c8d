/*
 * Suspending extension on PlacesRepository returning findPinPlace(null)'s result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

suspend fun PlacesRepository.droppedPinContinuation(): Any? = findPinPlace(null)
