@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores the collected wait times and refreshes the wait time of the place shown in the panel.
 */
internal class WaitTimesCollector(
    private val vmHelper: LocationDetailVMHelper
) : FlowCollector<Map<Int, WaitTime>?> {

    /**
     * A null map is stored as empty so extras never hold null; the shown place's wait time then
     * becomes null too.
     */
    override suspend fun emit(value: Map<Int, WaitTime>?) {
        GZLog.OnDevice.instance.debug("wait times collected", null)
        vmHelper.mutableExtras.update {
            value ?: emptyMap()
        }
        // Only PlaceData details get a wait time; any other detail, or a null panel, passes
        // through unchanged.
        vmHelper.mutablePanelState.update { current ->
            val ldpd: LocationDetailPanelData? = current
            ldpd?.copy(
                detail = (ldpd.detail as? LocationDetail.PlaceData)?.copy(
                    waitTimeMinutes = value?.get((ldpd.detail as LocationDetail.PlaceData).id)?.waitTimeMinsNullable
                ) ?: ldpd.detail
            )
        }
    }
}
