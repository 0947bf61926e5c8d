package parking

import android.app.Dialog
import android.view.View
import app.parking.level.ManualLevelReset
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import kotlinx.coroutines.launch

/**
 * Click listener for the dialog buttons of LevelParkingActivity.
 *
 * @param mode branch implemented (0 = load saved parking, 1 = close, 2 = reset parked location, other = close).
 * @param dialog the dialog dismissed on click.
 * @param activity the activity captured by the enclosing method.
 */
class LevelParkingDialogClickListener(
        private val dialog: Dialog,
        private val activity: LevelParkingActivity,
        private val mode: Int
) : View.OnClickListener {

    /**
     * This constructor always selects mode 2, the reset branch.
     */
    constructor(activity: LevelParkingActivity, dialog: Dialog) : this(dialog, activity, 2)

    override fun onClick(v: View): Unit {
        when (mode) {
            0 -> {
                dialog.dismiss()
                activity.startNavViewModel.loadSavedParking()
            }
            1 -> {
                dialog.dismiss()
                activity.finish()
            }
            2 -> {
                // Reset order: clear the saved flag, launch ManualLevelReset on the presenter's UI
                // scope, clear the parking info, and only then dismiss. launch returns at once, so
                // the info is cleared without waiting for the reset.
                activity.setParkingSaved(false)
                val presenter = activity.presenter
                presenter.uiScope.launch(block = ManualLevelReset(presenter))
                presenter.view?.updateParkingInfo(null)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
