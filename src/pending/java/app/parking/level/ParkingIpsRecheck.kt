@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import com.prinelio.core.ui.parking.level.LevelParkingContract
import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 4초 뒤 로딩 표시를 끄고, IPS 위치가 유효하면 POI 거리를 계산하며
 * 그렇지 않으면 근처 비콘을 확인한다.
 */
suspend fun LevelParkingPresenter.recheckParkingIps() {
    // The loading indicator stays on for 4 seconds before the IPS state is checked.
    delay(4000L.toDuration(DurationUnit.MILLISECONDS))
    (view as LevelParkingContract?)?.isLoading(false)
    // This reads the latest value after the wait, not the value from when the call started.
    val location = gzIpsManager.gzLocation.value
    if (location.validIPS) {
        calculatePoiDistance()
    } else {
        checkBeaconNearBy()
    }
}
