/*
 * Composes one row of a lazy list of recent places. It reads the place at the item index,
 * remembers a click action bound to that index and to the panel data, and draws the row as a
 * RecentItem. The caller's changed bits, completed by asking the composer, decide whether the
 * whole row is skipped.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.RecentItem
import kotlin.jvm.internal.Lambda

/**
 * Item content showing one recent place of the list.
 */
class RecentPlaceRowContent(
    val items: List<*>,
    val modifier: Modifier,
    val onClick: (Int, PlaceSearchViewModel.BottomPanel.Explore) -> Unit,
    val explore: PlaceSearchViewModel.BottomPanel.Explore,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The arity 4 given to Lambda matches the four invoke parameters; changed carries what the
     * caller already knows about which arguments changed.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1-2 of changed describe the scope, bits 4-5 the index; a zero pair means the caller
        // did not know, so it is checked here.
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index state is stored as 32 when changed and 16 when unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 146 is 2 plus 16: neither scope nor index changed, so when the composer may skip, the
        // whole item is skipped.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Cast fails if the list holds anything other than RecentPlace.
            val place = items[index] as RecentPlace
            // The outer replace group wraps everything composed for this row and closes at the end
            // of the else branch; the skip path calls skipToGroupEnd instead.
            composer.startReplaceGroup(-237841908)
            val horizontalPadding = ConnectTheme.dimens.spacing24
            val title = place.placeName
            val shape = RectangleShape
            // An inner group holds only the remembered click action, so its slot is found in the
            // same place on every recomposition.
            composer.startReplaceGroup(-1393136484)
            val callback = onClick
            val callbackChanged = composer.changed(callback)
            // Asks the composer only when the caller left the index state unknown; otherwise 32
            // alone marks it changed.
            val indexChanged = ((dirty and 0x70 xor 0x30) > 32 && composer.changed(index)) || dirty and 0x30 == 32
            val invalid = indexChanged or callbackChanged or composer.changedInstance(explore)
            var clickAction = composer.rememberedValue()
            // Rebuilds the click lambda when the index, callback or panel data changed, or on
            // first composition, so a stale index is never called.
            if (invalid || clickAction === Composer.Empty) {
                clickAction = {
                    callback(index, explore)
                }
                composer.updateRememberedValue(clickAction)
            }
            // The inner group is closed before RecentItem, so the item's own groups fall under the
            // outer group only.
            composer.endReplaceGroup()
            RecentItem(
                modifier = modifier,
                horizontalPadding = horizontalPadding,
                title = title,
                message = place.locationText,
                shape = shape,
                onClick = clickAction as () -> Unit,
            )
            composer.endReplaceGroup()
        }
    }
}
