/*
 * Draws a text field's decoration: given the field's inner content, it shows either a hint string
 * in the theme's hint colour or that content. It chooses between them on two shared MutableState
 * values, and reading them during composition makes it rerun when either changes.
 */
package app.debug.compose

import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.ui.res.StringResources_androidKt

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Shows the hint text while [isHidden] is false and [text] is empty,
 * otherwise draws the wrapped inner field.
 */
class EmptyHintOrContent (
    val isHidden: MutableState<Boolean>,
    val text: MutableState<String>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        flags: Int,
    ) {
        var i = flags
        if ((flags and 6) == 0) {
            // When the caller gives no change bits for content (flags and 6 is 0), the composer is
            // asked, recording 4 if the instance changed and 2 if not.
            i = (if (composer.changedInstance(content)) 4 else 2) or flags
        }
        // Trace: flags 16 with unchanged content gives i = 18 and can skip; flags 0 gives i = 2
        // and always draws.
        if ((i and 19) == 18 && composer.skipping == true) {
            composer.skipToGroupEnd()
        } else {
            // length <= 0 holds only for the empty string, and isHidden must also be false.
            if (!this.isHidden.value && this.text.value.length <= 0) {
                composer.startReplaceGroup(1217373292)
                TextKt.b(
                    StringResources_androidKt.a(2131820890, composer),
                    null,
                    ConnectTheme.colors(composer).text.hint.value.toLong(),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1217310207)
                content.invoke(composer, i and 14)
                composer.endReplaceGroup()
            }
        }
    }
}
