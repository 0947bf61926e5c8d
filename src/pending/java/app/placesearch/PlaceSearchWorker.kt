package app.placesearch

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.orchestrator.getDistanceIconRes
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.math.roundToInt

// POI 거리를 비동기로 구하고, 그 결과로 두 값을 더 계산해 DetailResult 로 묶는다.
// 도보 시간은 초 단위 duration 을 분으로 반올림한 값이며,
// 거리를 구하지 못했거나 duration 이 음수이면 null 이다.
suspend fun CoroutineScope.searchPlace(
    orchestrator: PlaceSearchOrchestrator,
    place: Place,
    location: GZMLocation,
    indoor: IndoorMapLocation
): DetailResult {
    // Both later steps read this one Deferred. Awaiting a completed Deferred again returns the
    // same result, so the distance is computed once.
    val poiDistanceDeferred = async { OrientationSensorRunnable(orchestrator, place, location, indoor) }
    // This waits on the distance result, so it cannot finish before the distance is done.
    val addressDeferred = async { InsertCollectionsCallable(poiDistanceDeferred) }
    val walkTimeDeferred = async {
        var walkTime: Int? = null
        val poiDistance = poiDistanceDeferred.await()
        // A null distance or a negative duration leaves the walk time null instead of a negative
        // number of minutes.
        if (poiDistance != null && poiDistance.duration >= 0) {
            // Seconds become minutes rounded half up. For example, 150 s gives 2.5, which rounds
            // to 3, and 89 s gives about 1.48, which rounds to 1.
            walkTime = (poiDistance.duration / 60).roundToInt()
        }
        walkTime
    }

    val distanceRes = getDistanceIconRes(poiDistanceDeferred.await())
    val address = addressDeferred.await()
    val duration = walkTimeDeferred.await()
    return DetailResult(distanceRes, address, duration)
}
