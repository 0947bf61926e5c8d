/*
 * Suspending extension on ConfigRepository returning getMapCenter's result typed Any?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.ConfigRepository

suspend fun ConfigRepository.configIdContinuation(): Any? = getMapCenter()
