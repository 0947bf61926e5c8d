/*
 * Calls ButtonKt.e with onClick, the fragment singleton buttonContent and a colors value built by
 * ButtonDefaults.f from the theme's button container color. It never reads intValue, so it never
 * skips on its own.
 */
package filterlist

import androidx.compose.animation.AnimatedVisibilityScope
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.search.filter.base.`ComposableSingletons$BaseFilterListFragmentKt`

/** Button shown inside the toolbar's animated visibility. */
class AnimatedClearButton(val onClick: () -> Unit) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, intValue: Int) {
        val contentPadding = ButtonDefaults.a
        // Nothing here is remembered, so the theme color is read again on every invocation.
        val colors = ButtonDefaults.f(
            0L,
            ConnectTheme.colors(composer).button.container,
            composer,
            13
        )
        val content = `ComposableSingletons$BaseFilterListFragmentKt`.buttonContent
        ButtonKt.e(onClick, null, false, null, colors, null, content, composer, 805306368, 494)
    }
}
