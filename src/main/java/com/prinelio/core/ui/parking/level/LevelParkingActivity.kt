/*
 * Lets the user choose a parking level, across a site's buildings, and save or clear a parking
 * spot there. onCreate builds and brands the screen, attaches this activity to the injected
 * presenter and asks it to load the site. The presenter then calls back through the
 * LevelParkingContract methods to fill the level selector and the ViewPager of level cards, and to
 * toggle the save and clear buttons. The card adapter is created once by setParkingCards and is
 * then updated in place, with showLevelCards choosing between the two. A saved spot opens a
 * bottom-sheet dialog whose buttons either just dismiss it or also finish the activity.
 */
package com.prinelio.core.ui.parking.level

import app.ui.callbacks.DispatchingCallback
import app.parking.level.GeneratedComponentActivity

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.prinelio.core.R
import com.prinelio.core.databinding.ActivityLevelParkingBinding
import com.prinelio.core.databinding.ViewParkingSavedDialogBinding
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.display.applyNavigationBarInsets
import com.prinelio.core.util.display.applyStatusBarInsets

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import javax.inject.Inject

import android.os.Bundle

/**
 * Hilt fills levelParkingPresenter during creation, and onCreate depends on that before it calls
 * attach.
 */
@AndroidEntryPoint
class LevelParkingActivity : GeneratedComponentActivity(), LevelParkingContract {
    @Inject
    lateinit var levelParkingPresenter: LevelParkingPresenter

    lateinit var binding: ActivityLevelParkingBinding
    /**
     * Passed to levelSelector.setup in showSite, so every building and poi pick in the selector
     * reaches presenter.selectPosition.
     */
    private val selectionListener = { building: Building, poi: Poi ->
        levelParkingPresenter.selectPosition(building, poi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityLevelParkingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Brand and inset the app bar
        val appBar = viewBinding.appBar
        appBar.toolbarContainer.applyStatusBarInsets()
        brandManager().tintView(appBar.toolbarContainer, R.color.toolbar_background)
        brandManager().tintText(appBar.toolbarTitle, R.color.toolbar_text)

        val title = getString(R.string.level_parking_title)
        setSupportActionBar(appBar.toolbar)
        // The toolbar's own title is blanked and the text goes into toolbarTitle, so it can take
        // the brand text colour; hiding the default title below keeps it from showing twice.
        appBar.toolbar.title = ""
        appBar.toolbarTitle.text = title
        // Configure the support action bar's display options
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // These run after setDisplayHomeAsUpEnabled, so the up arrow exists to be tinted; a null
        // icon is skipped by let.
        appBar.toolbar.navigationIcon?.let { brandManager().tintDrawable(it, R.color.toolbar_text) }
        appBar.toolbar.overflowIcon?.let { brandManager().tintDrawable(it, R.color.toolbar_text) }
        appBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewBinding.saveParkingButtonContainer.applyNavigationBarInsets(
            extraPaddingRes = R.dimen.save_parking_bottom_padding
        )
        // Assigned before attach and loadSite, because presenter callbacks read binding, and a
        // lateinit read before this point throws.
        binding = viewBinding

        levelParkingPresenter.attach(this)
        // Null when the intent has no extras; if extras exist without the key, Bundle.getInt
        // yields 0.
        val siteId = intent.extras?.getInt("siteId")
        levelParkingPresenter.loadSite(siteId)

        binding.apply {
            brandManager().tintView(saveParkingButton, R.color.white)
            saveParkingButton.setOnClickListener {
                // The save targets whichever card page is showing at the moment of the tap.
                levelParkingPresenter.saveParking(levelViewPager.currentItem)
            }
            brandManager().tintView(clearParkingButton, R.color.white)
            brandManager().tintText(clearParkingButton, R.color.white)
            clearParkingButton.setOnClickListener {
                levelParkingPresenter.clearParking()
            }
            // Swiping the selector or tapping the overlay closes the level controls without asking
            // the presenter to refresh.
            levelSelector.enableSwipeToClose {
                hideLevelControls(false)
            }
            parkingLoadingOverlay.setOnClickListener {
                hideLevelControls(false)
            }
            nextLevelButton.setOnClickListener {
                // ViewPager clamps the index, so previous on page 0 asks for -1 and stays on 0,
                // and next on the last page stays put.
                levelViewPager.setCurrentItem(levelViewPager.currentItem + 1, true)
            }
            previousLevelButton.setOnClickListener {
                levelViewPager.setCurrentItem(levelViewPager.currentItem - 1, true)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the selector's own presenter before the activity is torn down; this relies on
        // binding having been set in onCreate.
        binding.levelSelector.presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackDedupedEvent("LevelParking", emptyMap())
    }

    override fun setLoading(loading: Boolean) {
        binding.parkingLoadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showLevelIndex(index: Int) {
        binding.levelViewPager.setCurrentItem(index, true)
    }

    override fun updateLevelCards(selectedIdx: Int, buildingName: String, levels: List<Poi>) {
        // Unchecked cast; showLevelCards calls this only once it has confirmed the adapter is a
        // LevelCardsAdapter, and without an adapter the cast would fail.
        val adapter = binding.levelViewPager.adapter as LevelCardsAdapter
        adapter.levelName = buildingName
        adapter.places = levels
        // Makes the ViewPager re-read the page count before the selected index is applied.
        adapter.notifyDataSetChanged()
        binding.levelViewPager.setCurrentItem(selectedIdx, true)
    }

    override fun hideBuildingPicker() {
        // INVISIBLE keeps the title's layout space, unlike GONE.
        binding.levelTitle.visibility = View.INVISIBLE
    }

    override fun showMultipleBuildings() {
        // lifecycleScope uses the main dispatcher and is cancelled on destroy, so the change is
        // skipped if the activity has already gone.
        lifecycleScope.launch {
            binding.levelTitle.visibility = View.VISIBLE
        }
    }

    override fun showSite(site: Site) {
        // The title becomes a toggle for the level selector only once a site has been shown.
        binding.levelTitle.setOnClickListener {
            levelParkingPresenter.toggleLevelSelector()
        }
        binding.levelSelector.setup(site, selectionListener)
    }

    override fun setParkingCards(
        buildingName: String,
        levels: List<Poi>,
        selectedIdx: Int,
        location: IndoorMapLocation?
    ) {
        // clipToPadding off with uneven side padding lets the neighbouring cards show at the edges
        // of the current one.
        binding.levelViewPager.clipToPadding = false
        val pagePadding = resources.getDimensionPixelSize(R.dimen.level_small)
        val padding = resources.getDimensionPixelSize(R.dimen.level_medium)
        val margin = resources.getDimensionPixelSize(R.dimen.level_margin)
        binding.levelViewPager.setPadding(pagePadding, padding, margin, padding)
        binding.levelViewPager.pageMargin = margin

        binding.levelViewPager.setPageTransformer(false, DispatchingCallback(3))

        // Builds a fresh adapter with the full state, including the saved location that later
        // updates go through showParkingLocation to change.
        val adapter = LevelCardsAdapter()
        adapter.levelName = buildingName
        adapter.places = levels
        adapter.selectedLocation = location
        binding.levelViewPager.adapter = adapter
        // Set after the adapter is installed, so the index is checked against the new page count.
        binding.levelViewPager.currentItem = selectedIdx
        // Tabs are built from the adapter that was just installed, so they match the cards.
        binding.parkingLevelsTab.setupWithViewPager(binding.levelViewPager)
        binding.levelViewPager.addOnPageChangeListener(
            ParkingCardsPageChangeListener(
                binding,
                this
            )
        )
    }

    /**
     * Shows the saved-spot dialog and puts the destination name into the share button's text;
     * tapping it closes the dialog and the screen.
     */
    override fun showLevelName(levelName: String, destinationName: String) {
        // Show in modal
        val (dialog, dialogBinding) = createParkingSavedDialog(levelName)

        // Set dialog text on button on modal for areas
        dialogBinding.apply {
            val formattedText = getString(R.string.parking_shared_areas).format(destinationName)
            shareButton.apply {
                brandManager().tintView(this, R.color.white)
                text = formattedText
            }
            shareButton.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }
    }

    override fun showBuildingName(levelName: String, iconUrl: String?) {
        // Show in modal
        val (dialog, dialogBinding) = createParkingSavedDialog(levelName)

        // Show level picture for levels
        dialogBinding.apply {
            // For a building, the text message and status icon are hidden and the parking and
            // close icons are shown, with the icon URL loaded into closeIcon.
            messageText.visibility = View.INVISIBLE
            statusIcon.visibility = View.INVISIBLE
            parkingIcon.visibility = View.VISIBLE
            closeIcon.visibility = View.VISIBLE
            ImageUtil.loadInto(closeIcon, iconUrl)

            // Set dialog text on button on modal for levels
            shareButton.apply {
                brandManager().tintView(this, R.color.white)
                text = getString(R.string.got_it)
            }
            shareButton.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }
    }

    override fun showParkingLocation(location: IndoorMapLocation?) {
        // Before any LevelCardsAdapter is installed, the location is dropped for both the cards
        // and the selector.
        val adapter = binding.levelViewPager.adapter
        if (adapter is LevelCardsAdapter) {
            adapter.selectedLocation = location
            adapter.notifyDataSetChanged()
            binding.levelSelector.setSavedParkingPoi(location)
        }
    }

    override fun showPoi(poi: Poi?) {
        binding.levelSelector.setNearestParkingPoi(poi)
    }

    /**
     * Shows the dialog and logs it before returning, so callers change shareButton on a dialog
     * that is already visible. The secondary button dismisses the dialog and finishes the
     * activity, while the primary button only dismisses it.
     */
    fun createParkingSavedDialog(levelOrBuilding: String): Pair<Dialog, ViewParkingSavedDialogBinding> {
        val dialogBinding: ViewParkingSavedDialogBinding =
            ViewParkingSavedDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialog.setOnDismissListener { }
        dialog.show()
        AnalyticsManager.trackSimpleEvent("ParkingSavedModal")
        // The string resource is used as a format pattern, with the level or building name filling
        // its placeholder.
        dialogBinding.titleText.text =
            getString(R.string.parking_saved_message).format(levelOrBuilding)

        // Set dialog button clicks
        dialogBinding.secondaryButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.primaryButton.setOnClickListener {
            dialog.dismiss()
        }
        return Pair(dialog, dialogBinding)
    }

    /**
     * Only records analytics with the site, building and floor ids; nothing on screen changes.
     */
    override fun showLocation(parkingPoiLocation: IndoorMapLocation) {
        AnalyticsManager.trackEvent(
            "SaveParkingSpot",
            mapOf(
                "site" to parkingPoiLocation.mapSiteId,
                "building" to parkingPoiLocation.mapBuildingId,
                "floor" to parkingPoiLocation.mapFloorId,
                "type" to "spot",
            )
        )
    }

    override fun setParkingLevelSelected(selected: Boolean) {
        // The save and clear buttons are always opposite: exactly one of them is visible.
        binding.saveParkingButton.visibility = if (selected) View.GONE else View.VISIBLE
        binding.clearParkingButton.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun showBuildingLevel(
        building: Building,
        selectedIdx: Int,
        location: IndoorMapLocation?
    ) {
        // Selects the building before setting the saved poi and position, so those two apply to
        // that building's levels.
        binding.levelSelector.setSelected(building)
        binding.levelSelector.setSavedParkingPoi(location)
        binding.levelSelector.setSelectedPosition(selectedIdx)
    }

    override fun setLevelSelectorVisible(visible: Boolean) {
        binding.parkingLevelsTab.visibility = if (visible) View.VISIBLE else View.GONE
        binding.nextLevelButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.previousLevelButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLevelState(position: Int, saved: Boolean) {
        // Finds the card whose tag equals the boxed position; if no such view is currently
        // created, the null-safe chain leaves everything unchanged.
        val view = binding.levelViewPager.findViewWithTag<CardView>(position)
        val markerView = view?.findViewById<ImageView>(R.id.levelParkingMarker)
        markerView?.visibility = if (saved) View.VISIBLE else View.GONE
    }

    /**
     * When the spot is not saved, closes any finding-you dialog, opens indoor navigation with
     * index as placeId and finishes; otherwise the base class handles it.
     */
    override fun openIndoorNav(index: Int, saved: Boolean) {
        if (!saved) {
            // Hide modal
            currentFindingYouDialog()?.let { dialog ->
                dialog.keepOpen = false
                dialog.dismiss()
            }
            // Go to indoor nav
            actionHandler().openMainFragment(
                this,
                MainActivity.ChildFragment.INDOOR_NAV,
                bundleOf("placeId" to index)
            )
            finish()
        } else {
            super.openIndoorNav(index, saved)
        }
    }

    /**
     * Plays slide_up on the selector, with a listener that holds this activity; with refresh true
     * the presenter is also asked to refresh, and the calls in onCreate pass false.
     */
    fun hideLevelControls(refresh: Boolean) {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        animation.setAnimationListener(HideLevelControlsAnimationListener(this))
        binding.levelSelector.startAnimation(animation)
        if (refresh) {
            // Show the presenter's current building again
            levelParkingPresenter.refresh()
        }
    }

    override fun showBuilding(building: Building) {
        binding.levelSelector.setSelected(building)
    }

    /**
     * A null building name becomes an empty string, for both the first setup and later updates.
     */
    override fun showLevelCards(buildingName: String?, places: List<Poi>, position: Int, parkingLocation: IndoorMapLocation?) {
        // The first call installs the cards; later calls refresh the installed adapter.
        if (binding.levelViewPager.adapter is LevelCardsAdapter) {
            updateLevelCards(position, buildingName ?: "", places)
            showParkingLocation(parkingLocation)
        } else {
            setParkingCards(buildingName ?: "", places, position, parkingLocation)
        }
    }

    override fun showLevels(position: Int, name: String?, places: List<Poi>) {
        // Carries over the adapter's current saved location so that changing levels does not clear
        // the marker; it is null if no cards are installed yet.
        showLevelCards(name, places, position, (binding.levelViewPager.adapter as? LevelCardsAdapter)?.selectedLocation)
    }
}
