@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.args

import androidx.navigation.NavDeepLink

/** Returns a predicate that is `true` when [param] is not contained in `link.c()`. */
fun deepLinkLacksParam(link: NavDeepLink): (String) -> Boolean = { param -> param !in link.argumentsNames }
