// Bridge: the R8-shortened names the project's Kotlin code calls on kotlinx.serialization.builtins.BuiltinSerializersKt
// (a facade Kotlin can't name; the callers pass the extension receiver as the first argument), handing on to its real members.
@file:JvmName("BuiltinSerializersKt")
package minified.kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** serializer.nullable */
fun <T : Any> c(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
