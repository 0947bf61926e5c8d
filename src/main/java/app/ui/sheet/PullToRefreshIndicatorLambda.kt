/*
 * Composable body run inside a box scope that draws the pull-to-refresh indicator through
 * PullToRefreshDefaults. It passes the captured state, refreshing flag and both colours, plus a
 * modifier aligned within that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.sheet

import androidx.compose.foundation.layout.BoxScope
import minified.androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class PullToRefreshIndicatorLambda(
    val state: PullToRefreshStateImpl,
    val isRefreshing: Boolean,
    val containerColor: Long,
    val contentColor: Long
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(boxScope: BoxScope, composer: Composer, changedInt: Int) {
        var changed = changedInt
        // When bits 1–2 are empty, this adds 4 if boxScope changed and 2 otherwise. So changedInt
        // 16 becomes 18 and skips if the composer is skipping, but 16|4=20 masks to 16 and
        // recomposes.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(boxScope)) 4 else 2
        }
        if ((changed and 0x13) != 18 || !composer.skipping) {
            PullToRefreshDefaults.a.a(state,
                isRefreshing,
                with(boxScope) { Modifier.align(Alignment.Companion.b) },
                containerColor,
                contentColor,
                0.0f,
                composer,
                0,
                32
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
