/*
 * Wraps one push registration call as a no-argument suspend block that sends the captured token
 * and request through the repository's API service.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.remote.api.push.PushRegistrationRequest

internal class PushRegisterLambda(
    @JvmField val `$repository`: PushRepository,
    @JvmField val `$token`: String,
    @JvmField val `$request`: PushRegistrationRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The service is fetched with get() on each invoke, and registerPush's result is returned
        // untyped as Any?.
        val service: GZApiService = `$repository`.apiService.get()
        return service.registerPush(`$token`, `$request`)
    }
}
