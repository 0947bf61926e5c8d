/*
 * Handles clicks on the level pager controls of the parking screen, with a fixed mode choosing the
 * behaviour: confirm the place on the current pager card, close the level selector, or step one
 * level forward or back. Each branch reads the pager's current item and acts through the
 * activity's presenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package parking

import android.view.View
import app.parking.level.MapLocationSaveBlock
import app.parking.level.ParkingPlaceShowBlock
import com.prinelio.core.databinding.ActivityLevelParkingBinding
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.parking.level.LevelCardsAdapter
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Click listener for the level pager controls of LevelParkingActivity.
 *
 * @param binding the activity's view binding.
 * @param activity the activity captured by the enclosing method.
 * @param mode branch implemented (0 = select the current parking place, 1 = close the level selector,
 * 2 = next level, other = previous level).
 */
class LevelParkingPagerClickListener(
        private val binding: ActivityLevelParkingBinding,
        private val activity: LevelParkingActivity,
        private val mode: Int
) : View.OnClickListener {

    /**
     * Same fields as the primary constructor, only with activity first.
     */
    constructor(activity: LevelParkingActivity, binding: ActivityLevelParkingBinding, mode: Int) : this(binding, activity, mode)

    override fun onClick(v: View): Unit {
        when (mode) {
            0 -> {
                // With no adapter, or one of another type, the click does nothing and
                // setParkingSaved is skipped as well.
                val adapter = (binding.levelViewPager.adapter as? LevelCardsAdapter) ?: return
                val position = binding.levelViewPager.currentItem
                // currentItem indexes placesList directly, so an index past its end throws.
                val original = adapter.placesList[position]
                val presenter: LevelParkingPresenter = activity.presenter
                val mapLocationRecord = original.mapLocation
                if (mapLocationRecord != null) {
                    // runBlocking holds the click thread until the save block ends, so the save is
                    // done before selection and centering.
                    runBlocking(block = MapLocationSaveBlock(presenter, mapLocationRecord))
                    presenter.selectedMapLocation = original.mapLocation
                    presenter.view?.centerOnMapLocation(mapLocationRecord)
                    val displayName = original.displayName
                    presenter.uiScope.launch(block = ParkingPlaceShowBlock(presenter, displayName, original, mapLocationRecord))
                } else {
                    GZLog.External.instance.log("No parking place map location available", null)
                }
                // This runs even when only the log line was written.
                activity.setParkingSaved(true)
            }
            1 -> {
                if (binding.levelSelector.visibility == View.VISIBLE) {
                    activity.closeLevelSelector(true)
                }
            }
            2 -> {
                val presenter = activity.presenter
                val currentItem = binding.levelViewPager.currentItem
                // With 4 levels, currentItem 2 selects 3, but at 3 the test 3 < 3 fails and
                // nothing happens.
                if (currentItem < presenter.levels.size - 1) {
                    presenter.view?.selectLevel(currentItem + 1)
                }
            }
            else -> {
                val presenter = activity.presenter
                val currentItem = binding.levelViewPager.currentItem
                // On page 0 the click is ignored.
                if (currentItem > 0) {
                    presenter.view?.selectLevel(currentItem - 1)
                }
            }
        }
    }
}
