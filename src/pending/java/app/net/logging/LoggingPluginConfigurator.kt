/*
 * Dispatches on kind to one of several setup routines: Ktor plugin install bodies for logging,
 * response observation and SSE, a JSON encoder for LogDetail, and an AnimatedContent transition
 * builder. Each call casts its argument to the type its kind expects. It returns Unit, the encoded
 * string, or the AnimatedContentKt.c result; for unlisted kinds it returns the argument itself,
 * cast to AsyncImagePainter.State. Most numbered kinds do nothing and return Unit.
 */
package app.net.logging

import AppUpdateFlows.LevelHookHandler

import minified.androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import minified.androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentTransitionScopeBridge
import minified.androidx.compose.animation.EnterExitTransitionKt

import app.lambdas.ConfigureBlock
import app.ui.fab.FabLayoutAndLogger
import app.net.sse.AppRestartTask
import app.net.sse.ReconnectionHandler
import app.net.sse.ResponseTransformer

import coil.compose.AsyncImagePainter

import com.prinelio.core.model.local.log.LogDetail

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.statement.HttpResponsePipeline

import kotlinx.serialization.json.Json

class LoggingPluginConfigurator(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The generic casts below check only the raw class, so a builder with the wrong config type
     * passes the cast and fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 installs the logging plugin: it reads the logger, level, filters and
                // sanitized headers once and hands them to the request, response and send hooks.
                val plugin = (o1 as ClientPluginBuilder<LoggingConfig>)
                // A logger left unset in the config falls back to the default one.
                val logger = plugin.pluginConfig.logger ?: Logger.DEFAULT
                val level = plugin.pluginConfig.level
                val filter = plugin.pluginConfig.filters
                val sanitizedHeaders = plugin.pluginConfig.sanitizedHeaders
                plugin.on(RequestLoggingHook, PluginHookHandler(filter, logger, level, sanitizedHeaders, null))
                plugin.on(ResponseLoggingHook, HeaderLoggingHandler(level, sanitizedHeaders, null))
                plugin.on(Send, LevelHookHandler(level, null, 5))
                // Only levels that log bodies also install a ResponseObserver on the same client,
                // using a handler built from the level.
                if (level.body) {
                    val sentry = InsertCollectionsCallable(level, null)
                    val observer = ResponseObserver
                    observer.install(observer.prepare(ConfigureBlock(sentry, 15)), plugin.client)
                }
                Unit
            }

            1 -> Unit

            2 -> {
                // Kind 2 registers one hook that wraps the observer config's response handler and
                // also receives the plugin itself.
                val plugin = (o1 as ClientPluginBuilder<ResponseObserverConfig>)
                val responseHandler = plugin.pluginConfig.responseHandler
                plugin.on(FabLayoutAndLogger, PluginHookHandler(plugin, responseHandler, null))
                Unit
            }

            3 -> Unit

            4 -> Unit

            5 -> Unit

            6 -> Unit

            7 -> Unit

            8 -> Unit

            9 -> {
                val logDetail = o1 as LogDetail
                // This branch returns the LogDetail's JSON text instead of Unit.
                Json.encodeToString(LogDetail.serializer(), logDetail)
            }

            10 -> Unit

            11 -> Unit

            12 -> Unit

            13 -> Unit

            14 -> Unit

            15 -> Unit

            16 -> Unit

            17 -> Unit

            18 -> Unit

            19 -> Unit

            20 -> Unit

            21 -> Unit

            22 -> {
                // Kind 22 registers a ReconnectionHandler with the configured reconnectionTime and
                // intercepts the Transform phase of the client's response pipeline.
                val plugin = (o1 as ClientPluginBuilder<SSEConfig>)
                val reconnectionTime = plugin.pluginConfig.reconnectionTime
                plugin.on(AppRestartTask, ReconnectionHandler(reconnectionTime, null))
                plugin.client.responsePipeline.intercept(HttpResponsePipeline.Transform, ResponseTransformer(3, null))
                Unit
            }

            23 -> Unit

            24 -> Unit

            25 -> Unit

            26 -> Unit

            27 -> {
                val scope = o1 as AnimatedContentTransitionScope<*>
                // Two transitions are each built from the scope, extended with plus, and combined
                // here; the combined result is returned.
                AnimatedContentKt.c(
                    AnimatedContentTransitionScopeBridge.c(scope, 4).plus(EnterExitTransitionKt.e(null, 3)),
                    AnimatedContentTransitionScopeBridge.a(scope, 4).plus(EnterExitTransitionKt.f(null, 3)),
                )
            }

            28 -> Unit

            else -> o1 as AsyncImagePainter.State
        }
    }
}
