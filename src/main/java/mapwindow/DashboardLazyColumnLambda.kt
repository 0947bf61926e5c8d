package mapwindow

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each location of the map window on to its listener; null locations are skipped.
 */
class DashboardLazyColumnLambda(
    private val fragment: IndoorMapWindowFragment
) : FlowCollector<GZMLocation?> {
    override suspend fun emit(value: GZMLocation?) {
        val location = value ?: return
        (fragment.indoorMapListener as? IndoorMapWindowFragment.IndoorMapListener)?.onLocationChanged(location)
    }
}
