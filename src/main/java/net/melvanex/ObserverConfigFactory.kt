/*
 * Supplies a new ResponseObserverConfig whose response callback ignores every response it
 * receives.
 */
package net.melvanex

import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.HttpResponse

internal object ObserverConfigFactory : () -> ResponseObserverConfig {
    override fun invoke(): ResponseObserverConfig =
        ResponseObserverConfig().apply {
            // The default response handler does nothing.
            onResponse { _: HttpResponse -> }
        }
}
