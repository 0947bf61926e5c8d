/*
 * Fills a lazy list for the location detail panel. On each call it wraps a new
 * LocationDetailPanelItem in a tracked ComposableLambdaImpl and passes it to the scope's d. The
 * item receives the back callback, panel data, context, four action callbacks, elevation and
 * expanded flag, in constructor order. Because these values are fixed when the builder is created,
 * new values reach the list only through a new builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.place.detail.LocationDetailPanelItem
import com.prinelio.core.ui.places.detail.LocationDetailPanelData

class PanelLazyListBuilder(
    private val onBack: (Any?) -> Unit,
    private val panelData: LocationDetailPanelData,
    private val context: Context,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val elevation: Float,
    private val expanded: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A new item lambda is allocated on every invoke, and it captures the builder's current
        // field values.
        scope.d(
            ComposableLambdaImpl(
                -1339855265,
                block = LocationDetailPanelItem(
                    onBack,
                    panelData,
                    context,
                    onAction1,
                    onAction2,
                    onAction3,
                    onAction4,
                    elevation,
                    expanded,
                ),
                tracked = true,
            ),
        )
    }
}
