package savedlocations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.ui.places.showSavedLocationItem
import com.prinelio.core.ui.widget.SavedItemDeleteButton

/**
 * [showSavedLocationItem] in the explicit-composer call form of SavedLocationItemContent: the values and
 * the caller's composer; bit 2 of [defaults] leaves the content colour at its default.
 */
@Suppress("UNCHECKED_CAST")
fun showSavedLocationItemRow(
    modifier: Modifier,
    contentColor: Long,
    backgroundColor: Color,
    borderColor: Color,
    locationSummary: SavedLocationSummary,
    onGoClick: () -> Unit,
    deleteButton: SavedItemDeleteButton?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // With bit 2 of defaults set, contentColor is ignored and showSavedLocationItem uses its own
    // default colour. Otherwise the Long is read as packed Color bits. toULong keeps the bit
    // pattern, so a negative Long is still a valid colour.
    val row: @Composable () -> Unit = if (defaults and 2 != 0) {
        { showSavedLocationItem(modifier = modifier, backgroundColor = backgroundColor, borderColor = borderColor, locationSummary = locationSummary, onGoClick = onGoClick, deleteButton = deleteButton) }
    } else {
        { showSavedLocationItem(modifier, Color(contentColor.toULong()), backgroundColor, borderColor, locationSummary, onGoClick, deleteButton) }
    }
    (row as (Composer, Int) -> Unit).invoke(composer, 0)
}
