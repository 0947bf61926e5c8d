// Bridge: the R8-shortened names the project's Kotlin code calls on androidx.navigation.serialization.RouteDeserializerKt
// (a facade Kotlin can't name; the callers pass the extension receiver as the first argument), handing on to its real members.
@file:JvmName("RouteDeserializerKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package minified.androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import kotlinx.serialization.KSerializer

/** serializer.decodeArguments(bundle, typeMap), as NavBackStackEntry.toRoute() calls it */
fun <T> a(serializer: KSerializer<T>, bundle: Bundle, typeMap: Map<String, Any>): T =
    serializer.decodeArguments(bundle, typeMap as Map<String, NavType<*>>)
