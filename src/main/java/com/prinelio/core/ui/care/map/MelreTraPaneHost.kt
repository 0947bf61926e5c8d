package com.prinelio.core.ui.care.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.nav.NavHostRoute

/**
 * The care map destination as the host (app.care.host.MelreTraRoute) calls it, with an explicit
 * [Composer]: hands on to [MelreTraRoute]. Kotlin can't name the facade class of MelreTraPane.kt.
 */
object MelreTraPaneHost {
    /**
     * The casts are unchecked. A wrong argument type fails only when onSelect or the content is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    fun MelreTraPane(modifier: Modifier?, onSelect: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) {
        // onSelect arrives untyped and is taken to accept a NavHostRoute.Care.
        val onCareNav = onSelect as (NavHostRoute.Care) -> Any?
        val content: @Composable () -> Unit = {
            MelreTraRoute(onCareNav = { onCareNav(it) }, onClose = { onClose() })
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
