package app.url

import io.ktor.http.Url

class UrlComponentGetter(
    val url: Url,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        var start: Int
        var end: Int
        var result: String?
        when (kind) {
            0 -> {
                // Encoded query: the text between '?' and '#'
                start = url.toString().indexOf('?') + 1
                result =
                    if (start == 0) "" else url.toString().let {
                        end = it.indexOf('#', start)
                        if (end == -1) it.substring(start) else it.substring(start, end)
                    }
                return result
            }

            1 -> {
                // Encoded path and query: from the first '/' after "://" up to '#'
                start = url.toString().indexOf('/', url.protocol.name.length + 3)
                result =
                    if (start == -1) "" else url.toString().let {
                        end = it.indexOf('#', start)
                        if (end == -1) it.substring(start) else it.substring(start, end)
                    }
                return result
            }

            2 -> {
                // Encoded user name, or null when the URL has none
                val user = url.user ?: return null
                result =
                    if (user.isEmpty()) "" else {
                        // 3 is the length of "://"
                        start = url.protocol.name.length + 3
                        url.toString().let {
                            // The user name ends at ':' when a password follows, otherwise at '@'.
                            it.substring(start, it.indexOfAny(charArrayOf(':', '@'), start))
                        }
                    }
                return result
            }

            3 -> {
                // Encoded password, or null when the URL has none
                val password = url.password ?: return null
                result =
                    if (password.isEmpty()) "" else {
                        // 3 is the length of "://"
                        start = url.protocol.name.length + 3
                        // The password lies between the ':' after the user name and the '@' before
                        // the host.
                        url.toString().let { it.substring(it.indexOf(':', start) + 1, it.indexOf('@')) }
                    }
                return result
            }

            else -> {
                // Encoded fragment: everything after '#'
                start = url.toString().indexOf('#') + 1
                // Same -1 plus 1 rule as the query: no '#' gives an empty fragment, never null.
                result = if (start == 0) "" else url.toString().substring(start)
            }
        }
        return result
    }
}
