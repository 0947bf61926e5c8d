/*
 * Suspending extension on PlacesRepository returning getSiteLatLng(0)'s result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository

suspend fun PlacesRepository.siteLatLngState(): Any? = getSiteLatLng(0)
