package app.parking.level

import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * IPS 위치가 들어올 때마다 presenter 의 UI 스코프에서 위치 처리를 시작한다.
 */
class ParkingLocationCollector(
    private val presenter: LevelParkingPresenter
) : FlowCollector<GZMLocation> {

    override suspend fun emit(location: GZMLocation) {
        // launch returns at once, so emit does not suspend the location collection while a
        // location is being handled.
        presenter.uiScope.launch {
            presenter.doOnBeforeLabelStyle(location, null)
        }
    }
}
