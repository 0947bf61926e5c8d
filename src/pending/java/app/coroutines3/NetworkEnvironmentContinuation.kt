/*
 * Calls getNetworks with two null arguments, returning its result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.EnvironmentRepository

suspend fun EnvironmentRepository.networkEnvironmentContinuation(): Any? = getNetworks(null, null)
