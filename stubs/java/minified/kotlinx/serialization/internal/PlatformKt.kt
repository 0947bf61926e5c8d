// Bridge: the R8-shortened names the project's Kotlin code calls on kotlinx.serialization.internal.PlatformKt (a facade
// Kotlin can't name; the callers pass the extension receiver as the first argument), handing on to its real members.
@file:JvmName("PlatformKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.kotlinx.serialization.internal

import kotlinx.serialization.internal.isInterface
import kotlin.reflect.KClass

/** kClass.isInterface() (internal in the library) */
fun <T : Any> c(kClass: KClass<T>): Boolean = kClass.isInterface()
