/*
 * Suspending extension on ConfigRepository returning getMapZoom's result, typed Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ConfigRepository

suspend fun ConfigRepository.configLoadContinuation(): Any? = getMapZoom()
