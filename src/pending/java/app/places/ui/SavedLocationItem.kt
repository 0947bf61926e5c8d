/*
 * Renders one saved-location item and gives showSavedLocationItem a click action bound to this
 * index and summary. The change mask is filled in for index, summary and modifier before the skip
 * check. The action is remembered and rebuilt whenever index, summary or onItemClick changes.
 */
package app.places.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.ui.places.PlaceComposablesKt
import itemclick.IndexedClickAction

/** List item for a saved location that reports clicks with the item's index. */
class SavedLocationItem(
    @JvmField val backgroundColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val onItemClick: (Int, SavedLocationSummary) -> Unit
) : Function5<Int, SavedLocationSummary, Modifier, Composer, Int, Unit> {

    override fun invoke(
        index: Int,
        summary: SavedLocationSummary,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {

        var mask = changed
        // Each field the caller left at 0 is filled from composer.changed: 0x4, 0x20 or 0x100 when
        // the value changed, and 0x2, 0x10 or 0x80 when it did not. With changed = 0 and only
        // index changed, mask becomes 0x94.
        if ((changed and 0x6) == 0) {
            mask = mask or (if (composer.changed(index)) 0x4 else 0x2)
        }
        if ((changed and 0x30) == 0) {
            mask = mask or (if (composer.changed(summary)) 0x20 else 0x10)
        }
        if ((changed and 0x180) == 0) {
            mask = mask or (if (composer.changed(modifier)) 0x100 else 0x80)
        }
        if ((mask and 0x493) != 0x492 || !composer.skipping) {

            composer.startReplaceGroup(1262414094)
            // Uses the mask bits rather than calling composer.changed again for index and summary.
            val changed1 = ((mask and 0xe) == 0x4) or composer.changed(onItemClick) or ((mask and 0x70) == 0x20)
            var onClick = composer.rememberedValue()
            if (changed1 || onClick == Composer.Empty) {
                onClick = IndexedClickAction(onItemClick, index, summary, 1)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()

            PlaceComposablesKt.showSavedLocationItem(
                modifier,
                0L,
                backgroundColor,
                borderColor,
                summary,
                clickAction,
                null,
                composer,
                ((mask shr 6) and 0xe) or 0x180000 or ((mask shl 9) and 0xe000),
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
