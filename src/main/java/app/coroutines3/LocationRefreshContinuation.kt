/*
 * Suspending extension on LocationRepository returning getCurrentSiteId's result typed Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository

suspend fun LocationRepository.locationRefreshContinuation(): Any? = getCurrentSiteId()
