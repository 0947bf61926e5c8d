/*
 * Row content that passes filterState.hasActiveFilter(), two EnterExitTransitionKt values and a
 * composable block made through ComposableLambdaKt.b with key 1204965706 to
 * AnimatedVisibilityKt.c; the block calls ButtonKt.e with onClick, colors built from the theme
 * accent and toolbarButtonContent. Only rowScope is tracked in the changed flags.
 */
package app.ui.screens

import minified.androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import minified.androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt

import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.providers.filter.`ComposableSingletons$AllProviderFiltersPaneKt`

class ToolbarFilterContent(
    val filterState: ProviderFilterState,
    val onClick: () -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // With bits 1 and 2 clear, composer.changed decides: 4 for a different rowScope, 2 for the
        // same.
        if (changedFlags and 6 == 0) {
            changed = changed or if (composer.changed(rowScope)) 4 else 2
        }
        if (changed and 19 != 18 || !composer.skipping) {
            // hasActiveFilter is read only when this body runs, so a skipped run keeps the earlier
            // result. The last argument keeps only the row-scope bits of changed (mask 14), so 20
            // gives 4, then ORs in 1600512.
            AnimatedVisibilityKt.c(
                rowScope,
                filterState.hasActiveFilter(),
                null,
                EnterExitTransitionKt.e(null, 3),
                EnterExitTransitionKt.f(null, 3),
                null,
                ComposableLambdaKt.b(1204965706, { scope: AnimatedVisibilityScope, buttonComposer: Composer, _: Int ->
                    val buttonColors = ButtonDefaults.f(
                        0L,
                        ConnectTheme.colors(buttonComposer).extended.accent.value.toLong(),
                        buttonComposer,
                        13
                    )
                    // Every call in the block uses buttonComposer, including the accent color
                    // lookup above.
                    ButtonKt.e(
                        onClick,
                        null,
                        false,
                        null,
                        buttonColors,
                        null,
                        `ComposableSingletons$AllProviderFiltersPaneKt`.toolbarButtonContent,
                        buttonComposer,
                        805306368,
                        494
                    )
                }, composer),
                composer,
                changed and 14 or 1600512
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
