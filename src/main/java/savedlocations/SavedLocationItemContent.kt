/*
 * Draws one saved location row under the Compose changed-bits protocol. invoke records in i which
 * of index, item, itemModifier and showDelete differ from the last composition, and skips the
 * group when nothing changed. Otherwise it remembers a click action and a delete action, then
 * draws the row with theme colors and a delete button.
 */
package savedlocations

import app.ui.actions.DeferredAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.locations.callbacks.LocationSaveAction
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.showSavedLocationItem
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.widget.SavedItemDeleteButton

class SavedLocationItemContent(
    val onItemClick: Function2<Any?, Any?, Any?>,
    val savedItemsData: BaseSavedItemsFragment.SavedItemsData<SavedLocation, SavedLocationSummary>
) : Function6<Int, SavedLocationSummary, Modifier, Boolean, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        index: Int,
        item: SavedLocationSummary,
        itemModifier: Modifier,
        showDelete: Boolean,
        composer: Composer,
        changed: Int
    ) {
        var i: Int = changed
        // A slot already set by the caller is kept; otherwise the composer is asked, and 4
        // (different) or 2 (same) is written. For example, changed 0 with an unchanged index gives
        // i = 2.
        if ((changed and 6) == 0) {
            i = (if (composer.changed(index)) 4 else 2) or changed
        }

        if ((changed and 48) == 0) {
            i = i or if (composer.changed(item)) 32 else 16
        }

        if ((changed and 384) == 0) {
            i = i or if (composer.changed(itemModifier)) 256 else 128
        }

        if ((changed and 3072) == 0) {
            i = i or if (composer.changed(showDelete)) 2048 else 1024
        }

        // Skipping needs every checked slot at its same value, the 8192 bit from the caller, and
        // the low bit clear. For example, changed 0 with nothing different gives i = 1170, and
        // 1170 and 9363 is 1170, not 9362, so the row is still drawn.
        if ((i and 9363) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val savedPlacesBookButton = ConnectTheme.colors(composer).extended.savedPlacesBookButton
            val onSavedPlacesBookButton = ConnectTheme.colors(composer).extended.onSavedPlacesBookButton

            composer.startReplaceGroup(-768565407)

            val clickChanged = composer.changed(onItemClick)
            val itemChangedBits = i and 112
            // The click action is rebuilt when index is marked different, when onItemClick
            // changed, or when item is marked different (slot value 32).
            val changedInstance = ((i and 14) == 4) or clickChanged or (itemChangedBits == 32)
            var rememberedValue = composer.rememberedValue()

            if (changedInstance || rememberedValue === Composer.Empty) {
                rememberedValue = LocationSaveAction(onItemClick, index, item, 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-768559311)

            // The delete action depends only on savedItemsData and item, so a new index alone
            // keeps the remembered one.
            val deleteChanged = composer.changedInstance(savedItemsData) or (itemChangedBits == 32)
            var deleteValue = composer.rememberedValue()

            if (deleteChanged || deleteValue === Composer.Empty) {
                deleteValue = DeferredAction(9, savedItemsData, item)
                composer.updateRememberedValue(deleteValue)
            }
            val onDelete = deleteValue as () -> Unit
            composer.endReplaceGroup()

            val deleteButton = SavedItemDeleteButton(showDelete, onDelete)
            // The last changed value moves itemModifier's slot down to the lowest slot and item's
            // slot up by nine bits, so 32 becomes 16384.
            showSavedLocationItemRow(
                itemModifier,
                0L,
                savedPlacesBookButton,
                onSavedPlacesBookButton,
                item,
                onClick,
                deleteButton,
                composer,
                (i shr 6 and 14) or (i shl 9 and 57344),
                2
            )
        }
    }
}
