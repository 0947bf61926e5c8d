/*
 * Decorates a text field: it composes a placeholder only while text is empty and then invokes the
 * supplied inner field. The placeholder branch sits inside its own replace group, so adding or
 * dropping it does not disturb the inner field that follows.
 */
package app.ui.search

import androidx.compose.foundation.layout.BoxScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color

import com.prinelio.core.platform.ui.theme.ConnectTheme

// Decoration for a text field: shows the placeholder while the text is empty, then the inner field.
class PlaceholderTextField(
    val text: String,
    val boxScope: BoxScope,
    val color: Long,
    val placeholder: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ): Unit {
        // If bits 1 and 2 carry no information, the instance check fills them in. For example,
        // changed 16 with the same innerTextField gives 18, which masked with 19 is 18 and permits
        // skipping; a new instance gives 20, which masked is 16, so the body runs.
        val materializedChanged =
            if ((changed and 6) == 0) changed or (if (composer.changedInstance(innerTextField)) 4 else 2) else changed
        if ((materializedChanged and 19) != 18 || !composer.skipping) {
            composer.startReplaceGroup(1272474211)
            if (this.text.length == 0) {
                val placeholderModifier: Modifier = with(this.boxScope) { (
                    Modifier).align(
                    Alignment.Companion.d
                ).then(SizeKt.a) }
                // The placeholder colour is derived from color through Color.b with 0.55f.
                val placeholderTextColor: Long = Color.b(this.color, 0.55f)
                TextKt.b(
                    this.placeholder,
                    placeholderModifier,
                    placeholderTextColor,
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
                    ConnectTheme.typography(composer).hint,
                    composer,
                    0,
                    0,
                    65528
                )
            }
            composer.endReplaceGroup()
            // Only bits 1 to 3 of the flags, the slot that describes innerTextField, are passed on
            // to it.
            innerTextField.invoke(composer, materializedChanged and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
