/*
 * Calls buildExternalNavOption with two null arguments, returning its result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.RoutingRepository

suspend fun RoutingRepository.navigationAppContinuation(): Any? = buildExternalNavOption(null, null)
