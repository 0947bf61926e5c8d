@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import android.view.View
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.util.display.AnimationUtil
import kotlinx.coroutines.delay

/**
 * 레벨 셀렉터를 다시 보여 주고, 잠시 뒤 선택된 건물/층 위치로 목록을 옮긴다.
 *
 *  1. PARKING_LOADING_ICON.visibility = GONE
 *  2. PARKING_LOADING_OVERLAY.visibility = VISIBLE
 *  3. BEACON_GO_PARKING_BTN.visibility = INVISIBLE
 *  4. LEVEL_SELECTOR 애니메이션
 *  5. delay 500
 *  6. BUILDING_LIST 가 VISIBLE 이면 선택된 건물 위치로 이동
 *  7. LEVEL_LIST 를 선택된 층 위치로 이동
 */
suspend fun LevelParkingActivity.refreshLevelSelector() {
    binding.parkingLoadingIcon.visibility = View.GONE
    binding.parkingLoadingOverlay.visibility = View.VISIBLE
    binding.beaconGoParkingBtn.visibility = View.INVISIBLE
    AnimationUtil.animateIn(binding.levelSelector)
    // The wait lets the selector animation start before the lists scroll. Scrolling right away
    // could target lists that are not laid out yet.
    delay(500)
    val listBinding = binding.levelSelector.binding
    if (listBinding.buildingList.visibility == View.VISIBLE) {
        val buildingAdapter = binding.levelSelector.buildingAdapter
        val position = if (buildingAdapter != null) {
            // indexOf returns -1 when the selected building is null or not in the list, so the
            // range check turns that case into 0.
            val index = buildingAdapter.buildings.indexOf(buildingAdapter.selectedBuilding)
            // 목록 범위 밖이면 첫 위치로
            if (index >= 0 && index < buildingAdapter.buildings.size) maxOf(index, 0) else 0
        } else {
            0
        }
        listBinding.buildingList.l0(position)
    }
    val levelAdapter = binding.levelSelector.levelAdapter
    // If the selected level is not found, indexOf gives -1, and maxOf clamps it to the first
    // position.
    listBinding.levelList.l0(
        if (levelAdapter != null) maxOf(levelAdapter.levels.indexOf(levelAdapter.selectedLevel), 0) else 0
    )
}
