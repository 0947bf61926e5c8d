/*
 * Passes a string item, its padding and a remembered click callback to RadioButtonItem. The fifth
 * argument, which SingleSelectItem fills from its selection, is always false here.
 */
package filterlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.widget.button.RadioButtonItem
import defaults.DefaultClickCallback

/** Default row: an unselected radio row for a plain string item. */
object FilterListItem : Function5<LazyItemScope, String, PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        item: String,
        paddingValues: PaddingValues,
        composer: Composer,
        intValue: Int
    ) {
        var s = intValue
        if ((intValue and 0x30) == 0) {
            // The item slot bits are filled in with 32 if item changed, or 16 if not, unless the
            // caller already set them.
            s = (if (composer.changed(item)) 32 else 16) or intValue
        }
        if ((intValue and 0x180) == 0) {
            s = s or (if (composer.changed(paddingValues)) 256 else 128)
        }
        // With intValue 0x400 and nothing changed, s becomes 0x490, which masks to 1168 and skips.
        // A changed item gives 0x4A0, which masks to 0x480 and recomposes.
        if ((s and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1426764039)
            var onClick = composer.rememberedValue()
            // No input keys this slot, so the DefaultClickCallback is built once and then reused
            // for every item passed through it.
            if (onClick === Composer.Empty) {
                onClick = DefaultClickCallback(13)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onClick as () -> Unit
            composer.endReplaceGroup()
            RadioButtonItem(
                null, item, null, null, false, null, paddingValues, function, composer,
                (s and 0x70) or 0xc06000 or ((s shl 12) and 0x380000), 45
            )
        }
    }
}
