package app.place.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.place.LocationDetail

/** com.prinelio.core.ui.places.detail.LocationDetailContent for callers that hold the composer ([LocationDetailPanelItem]). */
internal fun LocationDetailContent(
    modifier: Modifier,
    locationData: LocationDetail,
    showHeader: Boolean,
    onButtonClick: (Any?) -> Unit,
    onActionLinkClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The composable is wrapped in a lambda so it can run under the composer the caller already
    // holds.
    val body: @Composable () -> Unit = {
        com.prinelio.core.ui.places.detail.LocationDetailContent(
            modifier, locationData, showHeader, onButtonClick, onActionLinkClick
        )
    }
    // A composable lambda takes the composer and a changed mask. Passing 0 claims nothing about
    // the arguments, and the caller's changed bits are not forwarded.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
