package cookies

import io.ktor.http.Cookie

/** A cookie of the cookie storage with the time it was stored. */
data class StoredCookie(val cookie: Cookie, val createdAt: Long)
