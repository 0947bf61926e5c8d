/*
 * Loads every marker icon concurrently and publishes all of them at once into a Compose state, as
 * a map keyed by URL.
 */
package app.ui.clear

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.MapMarkerInnerIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MapMarkerIconsLoader(
    private val state: MutableState<Map<String, MapMarkerInnerIcon?>>,
    private val iconDataList: List<CareGroupIconData>,
    private val context: Context
) {

    suspend fun load(scope: CoroutineScope) {
        // Each async starts at once in the caller's scope; entries sharing a URL collapse to one
        // key, holding the last one's result.
        val deferredIcons = iconDataList.associate { iconData ->
            iconData.url to scope.async {
                MapMarkerIconLoader(context, iconData).load()
            }
        }

        // The state is written only after every load finishes, and failed loads stay in the map as
        // null values.
        state.value = deferredIcons.mapValues { it.value.await() }
    }
}
