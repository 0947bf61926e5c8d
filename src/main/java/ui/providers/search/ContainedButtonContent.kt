/*
 * Fills a button row with the label, weighted to take the remaining width, followed by the result
 * of KeyboardArrowDownKt.a passed to IconKt.b. The semantics block built from contentDescription
 * lives in the composer's remembered slot and is rebuilt only when that text changes.
 */
package ui.providers.search

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material.icons.rounded.KeyboardArrowDownKt
import minified.androidx.compose.material3.IconKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import app.ui.config.SemanticsLambda
import com.prinelio.core.platform.ui.theme.ConnectTheme

class ContainedButtonContent(
    val contentDescription: String,
    val label: String,
) : (RowScope, Composer, Int) -> Unit {
    override
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether scope changed, the composer is asked and the answer
        // is folded into dirty. The body is skipped only if nothing is dirty and the composer
        // allows skipping.
        if ((changed and 6 == 0)) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 19 == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // weight is a RowScope extension, hence the with block; fill set to true gives this
            // element all the width the icon leaves.
            val modifier = with(scope) { Modifier.weight(1f, true) }
            composer.startReplaceGroup(-1647874810)
            val description = contentDescription
            val descriptionChanged = composer.changed(description)
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === Composer.Empty) {
                semantics = SemanticsLambda(description, 0)
                composer.updateRememberedValue(semantics)
            }
            val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
            composer.endReplaceGroup()
            val labelModifier = SemanticsModifierKt.a(modifier, false, semanticsBlock)
            val style: TextStyle = ConnectTheme.typography(composer).buttonLabel
            TextKt.b(label, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                65532)
            IconKt.b(KeyboardArrowDownKt.a(), null, null, 0L, composer, 48, 12)
        }
    }
}
