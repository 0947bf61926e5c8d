/*
 * One function class serves many callbacks and picks its behaviour from the caseIndex fixed at
 * construction. Most cases only cast the argument to an expected type and return Unit, so an
 * argument of the wrong type throws ClassCastException. Case 13 builds a SearchToolbarState from a
 * list. Cases 14, 18, 19 and the default change their argument in place: a semantics receiver, an
 * analytics Configuration or a JSON builder.
 */
package ui.callbacks

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState
import com.prinelio.core.ui.widget.toolbar.toolbarLambda
import com.segment.analytics.kotlin.core.Configuration
import io.ktor.serialization.ContentConverter
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.json.JsonBuilder

/**
 * Any caseIndex outside 0 to 19, including negatives, reaches the else branch, which casts the
 * argument to JsonBuilder.
 */
class CallbackLambda(private val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                p1 as Boolean
                return Unit
            }
            1 -> {
                p1 as Boolean
                return Unit
            }
            2 -> {
                p1 as Boolean
                return Unit
            }
            3 -> {
                p1 as Boolean
                return Unit
            }
            4 -> {
                // Unlike the other Int cases, this one accepts null.
                val integer = p1 as Int?
                return Unit
            }
            5 -> {
                p1 as ExploreAction
                return Unit
            }
            6 -> {
                p1 as Int
                return Unit
            }
            7 -> {
                p1 as ExploreAction
                return Unit
            }
            8 -> {
                p1 as Int
                return Unit
            }
            9 -> {
                p1 as Int
                return Unit
            }
            10 -> {
                p1 as TypeAheadSuggestion
                return Unit
            }
            11 -> {
                p1 as String
                return Unit
            }
            12 -> {
                p1 as Network
                return Unit
            }
            13 -> {
                // The list needs at least two elements, each of which may be null; a shorter list
                // throws IndexOutOfBoundsException.
                val list = p1 as List<*>
                val saver = SearchToolbarState.Companion.saver
                return SearchToolbarState(list[0] as Boolean?, list[1] as Boolean?)
            }
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val lambda = toolbarLambda
                val key = SemanticsProperties.i
                val unit = Unit
                // Sets that semantics key to Unit on the receiver, marking the property as
                // present.
                receiver.set(key, unit)
                return unit
            }
            15 -> {
                p1 as Boolean
                val lambda = toolbarLambda
                return Unit
            }
            16 -> {
                p1 as ContentConverter
                return Unit
            }
            17 -> {
                p1 as Boolean
                return Unit
            }
            18 -> {
                val configuration = p1 as Configuration
                // Changes the passed configuration object itself, so the setting applies wherever
                // the caller uses it.
                configuration.collectDeviceId = true
                return Unit
            }
            19 -> {
                val builder = p1 as JsonBuilder
                // Lets the JSON decoder skip input keys that have no matching property instead of
                // failing.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            else -> {
                val builder = p1 as JsonBuilder
                // Turns on indented output for JSON produced with this builder's settings.
                builder.prettyPrint = true
                return Unit
            }
        }
    }
}
