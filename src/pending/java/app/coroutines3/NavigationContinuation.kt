/*
 * Calls findNavigationGeo with 0 and null, returning its result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

suspend fun PlacesRepository.navigationContinuation(): Any? = findNavigationGeo(0, null)
