// Bridge: the R8-shortened names the project's Kotlin code calls on kotlinx.serialization.SerializersKt (a facade Kotlin
// can't name; the callers pass the extension receiver as the first argument), handing on to its real members.
@file:JvmName("SerializersKt")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package minified.kotlinx.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/** kClass.serializerOrNull() */
fun <T : Any> d(kClass: KClass<T>): KSerializer<T>? = kClass.serializerOrNull()
