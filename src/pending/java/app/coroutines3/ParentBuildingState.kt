/*
 * Suspending extension on PlacesRepository returning getParentBuilding(null)'s result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

suspend fun PlacesRepository.parentBuildingState(): Any? = getParentBuilding(null)
