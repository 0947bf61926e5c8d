/*
 * Each instance is built with one fixed caseIndex and handed out as a one-argument lambda, so one
 * class serves many call sites. The cases fall into a few groups: semantics setters, string
 * formatting, HTTP client setup, serializer lookup by KClass, animated navigation transitions, a
 * popUpTo option, and lazy grid spans. Side-effect cases return Unit. The others return a String,
 * a serializer, a transition result or a GridItemSpan. Cases 21 to 23 return null when their route
 * can't be decoded. The transition cases 18 and 21 to 23 decode route arguments from a
 * NavBackStackEntry before they choose a result.
 */
package lambdas

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import minified.androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentTransitionScopeBridge
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import minified.androidx.navigation.serialization.a
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.util.extensions.capitalize
import app.compose.lazy.RequestInterceptor
import app.compose.lazy.ResponseInterceptor
import app.compose.lazy.ResponseTransformInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import minified.kotlinx.serialization.d
import minified.kotlinx.serialization.builtins.c
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import minified.kotlinx.serialization.internal.c

/**
 * Single function object that runs one of many small bodies chosen by caseIndex. Each case casts
 * input to its own expected type, so passing the wrong type for a case throws ClassCastException.
 */
class DashboardLazyColumnLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Callers must read the Any? result by case: Unit for the side-effect cases, and for the rest
     * the value named in each branch. Cases 13, 14 and 21 to 23 can also return null.
     */
    override fun invoke(input: Any?): Any? {
        // Any caseIndex beyond 28, including negatives, falls to the else branch and is treated as
        // a grid span call.
        when (caseIndex) {
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.n, Unit)

                return Unit
            }
            1 -> {
                val receiver = input as SemanticsPropertyReceiver

                return Unit
            }
            2 -> {
                val text = input as String

                // Prefixes a bullet separator, e.g. "Cardiology" becomes " • Cardiology".
                return " • $text"
            }
            3 -> {
                val receiver = input as SemanticsPropertyReceiver

                return Unit
            }
            4 -> {
                val it = input as PracticeLocation

                return Unit
            }
            5 -> {
                val it = input as Boolean

                return Unit
            }
            6 -> {
                val it = input as Boolean

                return Unit
            }
            7 -> {
                val it = input as Float

                return Unit
            }
            8 -> {
                val s = input as String

                return s.capitalize()
            }
            9 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Marks the node as a heading, so accessibility services can jump between headings
                // on the screen.
                receiver.heading()

                return Unit
            }
            10 -> {
                // Installs one request interceptor and two response interceptors on the given
                // client. Both response interceptors share one phase, so they run in the order
                // registered here.
                val client = input as HttpClient
                // Ktor's Render phase is where the request body becomes outgoing content, so this
                // interceptor runs before the request is sent.
                client.requestPipeline.intercept(
                    HttpRequestPipeline.Render,
                    RequestInterceptor(),
                )
                // ResponseInterceptor is built with the same client it is installed on, while
                // ResponseTransformInterceptor takes no arguments.
                client.responsePipeline.intercept(
                    HttpResponsePipeline.Parse,
                    ResponseInterceptor(client),
                )
                client.responsePipeline.intercept(
                    HttpResponsePipeline.Parse,
                    ResponseTransformInterceptor(),
                )

                // The client is changed in place, so nothing but Unit is returned.
                return Unit
            }
            11 -> {
                val config = input as HttpClientEngineConfig

                return Unit
            }
            12 -> {

                return Unit
            }
            13 -> {
                // Only the KClass part of the cast is checked at runtime; the Any type argument is
                // erased, so a KClass of any type passes.
                val kClass = input as KClass<Any>
                // Returns null when no serializer is found and c(kClass) rejects the polymorphic
                // fallback.
                return d(kClass) ?: PolymorphicSerializer(kClass).takeIf {
                    // The elvis short-circuits: when d(kClass) is non-null, it is returned and
                    // c(kClass) is never called. Only a null lookup builds the
                    // PolymorphicSerializer and keeps it when c(kClass) is true.
                    return@takeIf c(kClass)
                }
            }
            14 -> {
                val kClass = input as KClass<Any>
                // Same lookup as case 13, with the result passed through c; a null lookup stays
                // null.
                return (d(kClass) ?: PolymorphicSerializer(kClass).takeIf {
                    return@takeIf c(kClass)
                })?.let {
                    c(it)
                }
            }
            15 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                // Cases 15, 17, 19 and 20 read no back stack entry; each passes a fixed int, so
                // the result depends only on scope.
                return AnimatedContentTransitionScopeBridge.a(scope, 1)
            }
            16 -> {
                val builder = input as PopUpToBuilder
                // With inclusive set, the popUpTo destination itself is also removed from the back
                // stack, not just the entries above it.
                builder.inclusive = true

                return Unit
            }
            17 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                return AnimatedContentTransitionScopeBridge.c(scope, 2)
            }
            18 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                // Rebuilds the ReasonForVisit route from the entry's arguments, using an empty
                // Bundle when the entry has none. Unlike cases 21 and 22, a decoding failure here
                // is not caught and propagates.
                val navBackStackEntry = scope.initialState as NavBackStackEntry
                // An entry with no arguments decodes from an empty Bundle instead of failing on
                // null.
                val bundle = navBackStackEntry.arguments ?: Bundle()
                // Pairs each argument name declared on the destination with its navArgument.type.
                // The map goes to a along with the bundle.
                val typedValues = buildMap<String, Any> {
                    navBackStackEntry.destination.arguments.forEach { (key, navArgument) ->
                        this.put(key, navArgument.type)
                    }
                }
                // A decoded value of another type fails this cast with ClassCastException, just as
                // a decoding error would propagate.
                val reasonForVisit = a(
                    NavHostRoute.Care.ReasonForVisit.serializer(),
                    bundle,
                    typedValues,
                ) as NavHostRoute.Care.ReasonForVisit
                // The decoded flag picks the int: a route reached from the filter passes 3, and
                // any other passes 0.
                return AnimatedContentTransitionScopeBridge.a(
                    scope,
                    if (reasonForVisit.isFromFilter) {
                        3
                    } else {
                        0
                    },
                )
            }
            19 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                return AnimatedContentTransitionScopeBridge.c(scope, 1)
            }
            20 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                return AnimatedContentTransitionScopeBridge.a(scope, 3)
            }
            21 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                // The cast sits outside the try, so a state that is not a NavBackStackEntry still
                // throws; only decoding errors are turned into null.
                val navBackStackEntry = scope
                    .initialState as NavBackStackEntry
                // Any decoding exception becomes null, so the transition below is skipped rather
                // than crashing.
                val data = (try {
                    val bundle = navBackStackEntry.arguments ?: Bundle()
                    val typedValues = buildMap<String, Any> {
                        navBackStackEntry.destination.arguments.forEach { (key, navArgument) ->
                            this.put(key, navArgument.type)
                        }
                    }
                    a(NavHostRoute.Care.ReasonForVisit.serializer(), bundle, typedValues)
                } catch (e: Exception) {
                    null
                }) as NavHostRoute.Care.ReasonForVisit?
                return data
                    ?.takeIf { reasonForVisit -> !reasonForVisit.isFromFilter }
                    ?.let {
                        // Reached only when decoding succeeded and isFromFilter is false. A route
                        // from the filter returns null, the opposite of case 18, which gives such
                        // a route the value 3.
                        AnimatedContentTransitionScopeBridge.c(scope, 0)
                    }
            }
            22 -> {
                // Mirrors case 21 but reads the entry through targetState and uses a instead of c.
                val scope = input as AnimatedContentTransitionScope<*>

                // targetState is the entry being navigated to, whereas case 21 reads the entry
                // being left.
                val navBackStackEntry = scope
                    .targetState as NavBackStackEntry
                val data = (try {
                    val bundle = navBackStackEntry.arguments ?: Bundle()
                    val typedValues = buildMap<String, Any> {
                        navBackStackEntry.destination.arguments.forEach { (key, navArgument) ->
                            this.put(key, navArgument.type)
                        }
                    }
                    a(
                        NavHostRoute.Care.ReasonForVisit.serializer(),
                        bundle,
                        typedValues
                    )
                } catch (e: Exception) {
                    null
                }) as NavHostRoute.Care.ReasonForVisit?
                return data
                    ?.takeIf { reasonForVisit -> !reasonForVisit.isFromFilter }
                    ?.let {
                        // Returns null for routes from the filter, and for entries that fail to
                        // decode.
                        AnimatedContentTransitionScopeBridge.a(scope, 0)
                    }
            }
            23 -> {
                // Any decoded Booking route yields the transition; a failed decode yields null.
                val scope = input as AnimatedContentTransitionScope<*>

                // As in case 21, this cast is outside the try, so a wrong state type still throws.
                val navBackStackEntry = scope
                    .initialState as NavBackStackEntry
                val data = (try {
                    val bundle = navBackStackEntry.arguments ?: Bundle()
                    val typedValues = buildMap<String, Any> {
                        navBackStackEntry.destination.arguments.forEach { (key, navArgument) ->
                            this.put(key, navArgument.type)
                        }
                    }
                    // Only a successful decode matters here; none of the Booking fields are read
                    // to choose the result.
                    a(
                        NavHostRoute.Care.Booking.serializer(),
                        bundle,
                        typedValues
                    )
                } catch (e: Exception) {
                    null
                }) as NavHostRoute.Care.Booking?
                return data?.let { booking ->
                    AnimatedContentTransitionScopeBridge.c(scope, 1)
                }
            }
            24 -> {
                val builder = input as ClassSerialDescriptorBuilder
                return Unit
            }
            25 -> {
                // Cases 25 to 28 and the default all return a span of scope.maxLineSpan, so those items
                // share the same span rule.
                val scope = input as LazyGridItemSpanScope
                // The span equals the row's full width. With maxLineSpan 3, the item takes all 3
                // columns and sits on a row of its own.
                return GridItemSpan(scope.maxLineSpan)
            }
            26 -> {
                val scope = input as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            27 -> {
                val scope = input as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            28 -> {
                val scope = input as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
            else-> {
                val scope = input as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
        }
    }
}
