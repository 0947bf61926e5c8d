/*
 * Keeps the level selector and the presenter's parking mark in step with the card pager. Each
 * selected page moves the selector to the same position and rechecks whether that card is the
 * saved parking level.
 */
package com.prinelio.core.ui.parking.level

import androidx.viewpager.widget.ViewPager
import com.prinelio.core.databinding.ActivityLevelParkingBinding

class ParkingCardsPageChangeListener(
        private val binding: ActivityLevelParkingBinding,
        private val activity: LevelParkingActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        binding.levelSelector.setSelectedPosition(position)
        activity.levelParkingPresenter.updateSelectedLevel(position)
    }
}
