/*
 * Calls getNavigationCoordinates with a null argument, returning its result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.RoutingRepository

suspend fun RoutingRepository.routingPlaceContinuation(): Any? = getNavigationCoordinates(null)
