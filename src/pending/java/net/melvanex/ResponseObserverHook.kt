package net.melvanex

import app.compose.lazy.ReceiveInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.statement.HttpReceivePipeline

internal object ResponseObserverHook : ClientHook<Function3<Any?, Any?, Any?, Any?>> {
    override fun install(
        client: HttpClient,
        handler: Function3<Any?, Any?, Any?, Any?>,
    ) {
        // Runs the handler on every response this client receives, at receive phase After.
        client.receivePipeline.intercept(
            HttpReceivePipeline.After,
            ReceiveInterceptor(handler, null, 8),
        )
    }
}
