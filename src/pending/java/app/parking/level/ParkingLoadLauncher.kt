/*
 * Starts two sibling coroutines in the receiver scope, passing IPS locations to
 * ParkingLocationCollector and IPS events to InsertCollectionsRunnable, both built around the same
 * presenter.
 */
package app.parking.level

import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * IPS 위치 흐름과 IPS 매니저의 이벤트 흐름을 각각 별도 코루틴에서 수집한다.
 */
fun CoroutineScope.launchParkingLoad(presenter: LevelParkingPresenter) {
    launch {
        val locationFlow: StateFlow<GZMLocation> = presenter.gzIpsManager.gzLocation
        locationFlow.collect(ParkingLocationCollector(presenter))
    }
    // A separate launch is needed because collecting a StateFlow never returns.
    launch {
        presenter.gzIpsManager.ipsEvents.collect(InsertCollectionsRunnable(presenter))
    }
}
