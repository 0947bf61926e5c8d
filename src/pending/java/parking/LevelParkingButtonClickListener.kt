package parking

import android.view.View
import app.parking.level.ManualLevelReset
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.launch

/**
 * Click listener for the buttons of LevelParkingActivity.
 *
 * @param activity the activity captured by the enclosing method.
 * @param mode branch implemented (0 = `g().d()`, 1 = level button, other = reset parked location).
 */
class LevelParkingButtonClickListener(
        private val activity: LevelParkingActivity,
        private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View): Unit {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // The event is tracked with no properties before the selector opens.
                AnalyticsManager.trackEvent("LevelButtonClick", emptyMap())
                activity.openLevelSelector()
            }
            else -> {
                // This is the same reset sequence as the dialog's mode 2, with no dialog to
                // dismiss.
                activity.setParkingSaved(false)
                val presenter = activity.presenter
                presenter.uiScope.launch(block = ManualLevelReset(presenter))
                presenter.view?.updateParkingInfo(null)
            }
        }
    }
}
