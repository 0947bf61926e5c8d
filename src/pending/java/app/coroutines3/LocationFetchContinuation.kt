/*
 * Returns the Result of awaitLocationWithin called with 0L on LocationRepository.
 */
package app.coroutines3

import com.prinelio.core.data.repository.LocationRepository

suspend fun LocationRepository.locationFetchContinuation(): Result<Any?> =
    awaitLocationWithin(0L)
