/*
 * Packs many unrelated two-argument lambda bodies into one Function2, and the caseIndex given at
 * construction decides which body invoke runs. Several cases only cast their arguments and return
 * Unit, so a wrong argument type fails with ClassCastException. Other cases fold coroutine context
 * elements, take a key or label from a list item, look up serializers, or save map camera and
 * marker state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.places

import androidx.compose.runtime.saveable.SaverScope

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.core.ui.places.PlaceListEntry
import com.prinelio.map.ui.compose.GZMCameraPositionState
import com.prinelio.map.ui.compose.GZMMapMarkerState

import app.exceptions.ThreadContextState
import app.lambda.ListSizeFunction

import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

// Two-argument lambda bodies selected by caseIndex.
internal class DispatchingFunction2(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(param1: Any?, param2: Any?): Any? = when (caseIndex) {
        0 -> {
            // This body only casts, and its result is Unit. The same holds for cases 1, 2, 10 to
            // 13, 18 to 22, 25 to 28 and the else branch.
            param1 as Int
            param2 as SavedLocationSummary
            Unit
        }
        1 -> {
            param1 as Int
            param2 as SavedLocation
            Unit
        }
        2 -> {
            param1 as Int
            param2 as RecentPlace
            Unit
        }
        3 -> {
            // Counts thread context elements; the first one found replaces a zero count.
            val element = param2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // A non-Int accumulator means an element was already returned, so counting resumes
                // at 1. Folding from 0 over three thread context elements gives the first element,
                // then 2, then 3.
                val count = param1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                // Elements that are not ThreadContextElement leave the accumulator unchanged.
                param1
            }
        }
        4 -> {
            val found = param1 as ThreadContextElement<*>?
            val element = param2 as CoroutineContext.Element
            // Keeps the first ThreadContextElement found. Later ones are ignored once found is
            // non-null.
            found ?: element as? ThreadContextElement<*>
        }
        5 -> {
            val state = param1 as ThreadContextState
            val element = param2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Applies the element to the current thread and keeps the old state it returns,
                // which a later restore needs.
                val oldState = element.updateThreadContext(state.context)
                val index = state.count
                // The old state and the element are stored at the same index, taken before count
                // is bumped, so values[i] and elements[i] stay paired. Both arrays need room for
                // every ThreadContextElement in the context.
                state.values[index] = oldState
                state.count = 1 + index
                state.elements[index] = element as ThreadContextElement<Any?>
            }
            state
        }
        6 -> {
            param1 as Int
            param2 as RecentPlace
            // Cases 6 to 9 ignore the Int index and return a key or label taken from the item.
            param2.placeId
        }
        7 -> {
            param1 as Int
            param2 as PlaceListEntry
            param2.placeId
        }
        8 -> {
            param1 as Int
            param2 as TypeAheadSuggestion
            param2.id
        }
        9 -> {
            param1 as Int
            param2 as TypeAheadSuggestion
            param2.actionLink.label
        }
        10 -> {
            param1 as ActionLink
            param2 as Boolean
            Unit
        }
        11 -> {
            param1 as ActionLink
            param2 as Boolean
            Unit
        }
        12 -> {
            param1 as ActionLink
            param2 as Boolean
            Unit
        }
        13 -> {
            param1 as ActionLink
            param2 as Boolean
            Unit
        }
        14 -> {
            param1 as Int
            param2 as ActionLink
            // Returns the item itself, and the index is ignored.
            param2
        }
        15 -> {
            val clazz = param1 as KClass<Any>
            val types = param2 as List<KType>
            // Passing true asks for failure on missing type argument serializers, and the !! turns
            // a null result into a NullPointerException.
            val serializers = EmptySerializersModule.serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers, ListSizeFunction(types, 2))
        }
        16 -> {
            val clazz = param1 as KClass<Any>
            val types = param2 as List<KType>
            val serializers = EmptySerializersModule.serializersForParameters(types, true)!!
            // Same lookup with three type parameters; a non-null result is then wrapped by
            // nullable, and a null stays null.
            val result = clazz.parametrizedSerializerOrNull(serializers, ListSizeFunction(types, 3))
            if (result != null)
                result.nullable
            else null
        }
        17 -> {
            // Plain equals comparison, so two nulls compare equal.
            param1 == param2
        }
        18 -> {
            param1 as CareProvider
            param2 as PriviBexViewModel.AppointmentTime
            Unit
        }
        19 -> {
            param1 as CareProvider
            param2 as PriviBexViewModel.AppointmentTime
            Unit
        }
        20 -> {
            param1 as CareProvider
            param2 as PriviBexViewModel.AppointmentTime
            Unit
        }
        21 -> {
            param1 as CareProvider
            param2 as PriviBexViewModel.AppointmentTime
            Unit
        }
        22 -> {
            param1 as CareProvider
            param2 as PriviBexViewModel.AppointmentTime
            Unit
        }
        23 -> {
            param1 as SaverScope
            param2 as GZMCameraPositionState
            // Cases 23 and 24 forward to the save functions for camera position and marker state.
            GZMCameraPositionState.save(param1, param2)
        }
        24 -> {
            param1 as SaverScope
            param2 as GZMMapMarkerState
            GZMMapMarkerState.save(param1, param2)
        }
        25 -> {
            param1 as String
            param2 as Boolean
            Unit
        }
        26 -> {
            param1 as String
            param2 as Boolean
            Unit
        }
        27 -> {
            param1 as String
            param2 as Boolean
            Unit
        }
        28 -> {
            param1 as String
            param2 as Boolean
            Unit
        }
        else -> {
            param1 as HttpRetryModifyRequestContext
            param2 as HttpRequestBuilder
            Unit
        }
    }
}
