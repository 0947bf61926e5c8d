/*
 * Suspending extension on ConfigRepository returning getCacheDurationMillis's result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ConfigRepository

suspend fun ConfigRepository.aboutRowFlow(): Any? = getCacheDurationMillis()
