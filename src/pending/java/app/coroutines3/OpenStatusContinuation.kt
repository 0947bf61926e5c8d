/*
 * Calls checkOpenStatus with null, false, false, null, returning its result untyped.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

suspend fun PlacesRepository.openStatusContinuation(): Any? = checkOpenStatus(null, false, false, null)
