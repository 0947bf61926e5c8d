package app.parking.level

import com.prinelio.core.ui.parking.level.LevelParkingPresenter

/**
 * 수동 층 선택 상태로 전환한다. 현재 층 정보를 비우고 위치 갱신을 "manual" 로 요청한다.
 */
suspend fun LevelParkingPresenter.resetManualLevel() {
    // The current level is cleared before the update so a stale level is not used with the
    // "manual" request.
    currentLevelEntity = null
    locationPresenter.update("manual")
}
