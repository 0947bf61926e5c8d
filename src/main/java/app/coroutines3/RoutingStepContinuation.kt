/*
 * Suspending extension on RoutingRepository returning getActiveRouteNodes2's result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.RoutingRepository

suspend fun RoutingRepository.routingStepContinuation(): Any? = getActiveRouteNodes2()
