package app.compose.components

import androidx.compose.runtime.Composer
import minified.androidx.compose.material3.TextKt

/**
 * The label slot of [OutlinedInputField]: the label text in the field's default label style.
 */
class OutlinedFieldLabel(private val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0-1 of changed equal 2 when nothing this lambda reads has changed; a skipping
        // composer then keeps the last output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TextKt.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
