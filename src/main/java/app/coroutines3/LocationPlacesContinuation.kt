/*
 * Suspending extension on LocationRepository returning getCurrentSite's result typed Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository

suspend fun LocationRepository.locationPlacesContinuation(): Any? = getCurrentSite()
