/*
 * Previews the places section titled "Saved Places" with two sample entries: a fixed
 * SavedLocationSummary and the dropped-pin sample from PlaceComposablesKt. Three callbacks are
 * remembered in one replace group: a FilterDefaultCallback and two SelectorFunction instances,
 * each created only when its slot is empty. The header and container colors are the theme's
 * onSurface, primary and onPrimary.
 */
package app.places.ui

import androidx.compose.runtime.Composer
import callbacks.FilterDefaultCallback
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.PlaceComposablesKt
import composecache.ComposableLambdaCache
import app.compose.lazy.SelectorFunction

/** Preview content of the saved places section with sample entries. */
class SavedPlacesPreview : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val headerColors = ConnectTheme.colors(composer).colorScheme
            val headerContentColors = ConnectTheme.colors(composer).colorScheme
            val containerColors = ConnectTheme.colors(composer).colorScheme
            val place = SavedLocation.Place(0)

            val summaries = listOf(
                    SavedLocationSummary(place, "Place", "Anytown, XX", null, true),
                    PlaceComposablesKt.sampleDroppedPinSummary()
            )
            // The three remembered slots are positional within this group, so adding or reordering
            // them shifts which value each read returns.
            composer.startReplaceGroup(-462329345)
            var idSaveAll_R_id_save_all_button = composer.rememberedValue()
            // Captured once and compared against all three slots.
            val empty = Composer.Empty
            if (idSaveAll_R_id_save_all_button == empty) {
                idSaveAll_R_id_save_all_button = FilterDefaultCallback(8)
                composer.updateRememberedValue(idSaveAll_R_id_save_all_button)
            }
            @Suppress("UNCHECKED_CAST")
            val function0 = idSaveAll_R_id_save_all_button as () -> Unit
            // The second and third slots are read through
            // ComposableLambdaCache.nextRememberedValue with their own keys, instead of through
            // composer.rememberedValue.
            var idSaveAll_R_id_save_all_button2 = ComposableLambdaCache.nextRememberedValue(-462328248, composer)
            if (idSaveAll_R_id_save_all_button2 == empty) {
                idSaveAll_R_id_save_all_button2 = SelectorFunction(3)
                composer.updateRememberedValue(idSaveAll_R_id_save_all_button2)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = idSaveAll_R_id_save_all_button2 as (Int, SavedLocationSummary) -> Unit
            var idSaveAll_R_id_save_all_button3 = ComposableLambdaCache.nextRememberedValue(-462327064, composer)
            if (idSaveAll_R_id_save_all_button3 == empty) {
                // This is a separate SelectorFunction instance from the one above, so function1
                // and function2 are distinct callbacks.
                idSaveAll_R_id_save_all_button3 = SelectorFunction(4)
                composer.updateRememberedValue(idSaveAll_R_id_save_all_button3)
            }
            @Suppress("UNCHECKED_CAST")
            val function2 = idSaveAll_R_id_save_all_button3 as (Int, SavedLocationSummary) -> Unit
            composer.endReplaceGroup()

            // The title and entries come before the three callbacks, which are passed in the order
            // function0, function1, function2.
            PlaceComposablesKt.showPlacesSection(
                    null,
                    headerColors.onSurface.value.toLong(),
                    headerContentColors.primary.value.toLong(),
                    containerColors.onPrimary.value.toLong(),
                    "Saved Places",
                    summaries,
                    function0,
                    function1,
                    function2,
                    composer,
                    114843648,
                    1
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
