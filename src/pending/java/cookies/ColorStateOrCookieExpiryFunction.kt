/*
 * Packs two unrelated single-argument callbacks into one function class: mode 0 writes a stored
 * color into a MutableState when invoked with an image success state, and mode 1 tests a
 * CookieWithExpiry against a stored time. Each public constructor fixes the mode, so the branch
 * invoke takes depends on which constructor built the object.
 */
package cookies

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import cookiestore.CookieWithExpiry
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage

internal class ColorStateOrCookieExpiryFunction private constructor(
    @JvmField val mode: Int,
    @JvmField val value: Long,
    @JvmField val target: Any,
    ) :
        (@ParameterName(name = "it") Any?) -> Any {

    constructor(colorValue: Long, colorState: MutableState<Color>) : this(
        mode = 0,
        value = colorValue,
        target = colorState
    )

    constructor(storage: AcceptAllCookiesStorage, now: Long) : this(
        mode = 1,
        value = now,
        target = storage
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            // Any other argument type throws ClassCastException here, so callers must pass a
            // success state.
            p1 as AsyncImagePainter.State.Success
            (target as MutableState<Color>).value = Color(value.toULong())
            Unit
        }
        else -> {
            // True when the entry's expiry time is known and earlier than the stored time.
            val entry = p1 as CookieWithExpiry
            val expiresAt = minified.io.ktor.client.plugins.cookies.AcceptAllCookiesStorage.e(entry.cookie, entry.createdAt)
            expiresAt != null && expiresAt < value
        }
    }
}
