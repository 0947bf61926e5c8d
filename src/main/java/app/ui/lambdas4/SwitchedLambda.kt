/*
 * Maps an integer case index, fixed at construction, to one of many one-argument behaviours, so a
 * single class can stand in for many different lambdas. Each call casts its argument to the type
 * that case expects. It then either returns a value derived from the argument or does a side
 * effect and returns Unit. Cases 21 and 24 install Ktor client plugin hooks, case 27 clears a
 * WebView cache, and any other index configures a graphics layer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas4

import android.content.Context
import android.webkit.WebView

import androidx.compose.ui.graphics.GraphicsLayerScope
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.PlaceMedia
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.platform.GZLog

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.RequestHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformRequestBodyHook
import io.ktor.client.plugins.api.TransformResponseBodyHook
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvider
import minified.io.ktor.client.plugins.auth.authRequestHandler
import minified.io.ktor.client.plugins.auth.authSendHandler
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import minified.io.ktor.client.plugins.contentnegotiation.contentNegotiationRequestHandler
import minified.io.ktor.client.plugins.contentnegotiation.contentNegotiationResponseHandler
import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Lambda wrapper for when-statement forwarding.
 */
class SwitchedLambda(
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    
    /**
     * A branch whose cast does not match the argument's type throws ClassCastException. A null
     * argument makes every non-nullable cast throw, so only case 26 accepts null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 and 17 return the argument unchanged once it is confirmed to be a String.
            0 -> p1 as String
            1 -> {
                // Branches like this one only check the argument's type and return Unit.
                p1 as Context
                Unit
            }
            // True only when the URL has a non-whitespace character, so "" or "   " gives false.
            2 -> (p1 as PlaceMedia).imageUrl.isNotBlank()
            3 -> (p1 as PlaceMedia).media
            4 -> {
                p1 as String
                Unit
            }
            5 -> {
                p1 as Context
                Unit
            }
            6 -> {
                p1 as Int
                Unit
            }
            7 -> {
                p1 as Int
                Unit
            }
            8 -> {
                p1 as String
                Unit
            }
            9 -> {
                p1 as Boolean
                Unit
            }
            10 -> {
                p1 as Int
                Unit
            }
            11 -> {
                p1 as Int
                Unit
            }
            12 -> {
                p1 as ActionLink
                Unit
            }
            13 -> {
                p1 as ActionLink
                Unit
            }
            14 -> {
                p1 as Int
                Unit
            }
            15 -> {
                p1 as Int
                Unit
            }
            16 -> {
                p1 as Int
                Unit
            }
            17 -> p1 as String
            18 -> {
                p1 as Int
                Unit
            }
            19 -> {
                p1 as Building
                Unit
            }
            20 -> {
                p1 as Floor
                Unit
            }
            21 -> {
                val builder = p1 as ClientPluginBuilder<*>
                // The provider list is stored in the client attributes under AuthProvidersKey, so
                // it can be read back from the client.
                val providers = (builder.pluginConfig as AuthConfig).providers.toList()
                builder.client.attributes.put(io.ktor.client.plugins.auth.AuthProvidersKey, providers)
                // One map and one attribute key are built here and passed to both handlers below,
                // so the request hook and the send hook share the same state.
                val tokenVersions = ConcurrentMap<Any, Any>()
                // Type information is optional; reflection failures are ignored
                val type: KType? = try {
                    typeOf<MutableMap<AuthProvider, Int>>()
                } catch (e: Throwable) {
                    null
                }
                // If typeOf threw, this TypeInfo holds the Map class with a null KType.
                val info = TypeInfo(Map::class, type)
                val versionKey = AttributeKey<Any>("ProviderVersionAttributeKey", info)
                builder.on(RequestHook, authRequestHandler(providers, tokenVersions, versionKey))
                builder.on(Send, authSendHandler(providers, tokenVersions, versionKey))
                Unit
            }
            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Cases 22 and 23 are identical: both set SemanticsProperties.i to Unit on the
                // receiver.
                receiver.set(SemanticsProperties.i, Unit)
                Unit
            }
            23 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.i, Unit)
                Unit
            }
            24 -> {
                val builder = p1 as ClientPluginBuilder<*>
                val config = builder.pluginConfig as ContentNegotiationConfig
                val registrations = config.registrations
                val ignoredTypes = config.ignoredTypes
                // Both body transforms get the same registrations and ignored-types references
                // taken from the config at install time.
                builder.on(TransformRequestBodyHook, contentNegotiationRequestHandler(builder, registrations, ignoredTypes))
                builder.on(TransformResponseBodyHook, contentNegotiationResponseHandler(builder, registrations, ignoredTypes))
                Unit
            }
            25 -> (p1 as ContentNegotiationConfig.ConverterRegistration).converter.toString()
            // The nullable cast lets null through, and null is not a DashboardBanner, so null
            // yields false.
            26 -> (p1 as DashboardEntry?) is DashboardEntry.DashboardBanner
            27 -> {
                val webView = p1 as WebView
                GZLog.OnDevice.instance.debug("Clearing WebView Cache", null)
                // Passing true also removes the disk cache files, not only the in-memory cache.
                webView.clearCache(true)
                Unit
            }
            28 -> {
                p1 as Int
                Unit
            }
            else -> {
                (p1 as GraphicsLayerScope).compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                // This branch covers every index outside 0 to 28, negatives included. It sets the
                // layer's compositing strategy to Offscreen before returning.
                Unit
            }
        }
    }
}
