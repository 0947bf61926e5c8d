/*
 * Previews one saved-location item built from fixed sample data: a Place with argument 0 and the
 * strings "Place" and "Anytown, XX". Its two colors are the theme's primary and onPrimary, and its
 * click action is a FilterDefaultCallback kept in a remembered slot.
 */
package app.places.ui

import androidx.compose.runtime.Composer
import callbacks.FilterDefaultCallback
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.PlaceComposablesKt

/** Preview content of a single saved location item. */
class SavedLocationItemPreview : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val contentColors = ConnectTheme.colors(composer).colorScheme
            val containerColors = ConnectTheme.colors(composer).colorScheme
            val place = SavedLocation.Place(0)

            val summary = SavedLocationSummary(place, "Place", "Anytown, XX", null, true)
            composer.startReplaceGroup(1045236160)
            var idSaveAll_R_id_save_all_button = composer.rememberedValue()
            // Created only when the slot is Composer.Empty, so every later recomposition passes
            // the same instance.
            if (idSaveAll_R_id_save_all_button == Composer.Empty) {
                idSaveAll_R_id_save_all_button = FilterDefaultCallback(9)
                composer.updateRememberedValue(idSaveAll_R_id_save_all_button)
            }
            @Suppress("UNCHECKED_CAST")
            val function0 = idSaveAll_R_id_save_all_button as () -> Unit
            composer.endReplaceGroup()

            // null goes where SavedLocationItem passes its modifier, and the flag values here are
            // fixed constants, unlike the mask-derived ones in SavedLocationItem.
            PlaceComposablesKt.showSavedLocationItem(
                    null,
                    0L,
                    contentColors.primary.value.toLong(),
                    containerColors.onPrimary.value.toLong(),
                    summary,
                    function0,
                    null,
                    composer,
                    1769472,
                    3
            )

        } else {
            composer.skipToGroupEnd()
        }
    }
}
