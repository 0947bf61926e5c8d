/*
 * Runs the parking-level screen: it shows a swipeable pager of level cards for a building and lets
 * the user save or clear a parking spot on a level. LevelParkingPresenter holds the state and
 * drives the screen by calling back into the view methods here, while this activity turns user
 * input into presenter calls. Input comes from button listeners, page swipes and a level selector
 * that slides in and out. Saving shows a dialog that can start indoor navigation to a destination,
 * and when navigation returns the activity finishes with RESULT_OK.
 */
package com.prinelio.client.ui.parking.level

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.mobile.client.databinding.LevelParkingBinding
import app.mobile.client.databinding.LevelSavedDialogBinding
import app.mobile.client.di.component.AppComponent
import app.mobile.client.ui.parking.level.ClearParkingClickListener
import app.mobile.client.ui.parking.level.DialogCloseListener
import app.mobile.client.ui.parking.level.DialogDismissListener
import app.mobile.client.ui.parking.level.GoToDestinationClickListener
import app.mobile.client.ui.parking.level.LevelCardsAdapter
import app.mobile.client.ui.parking.level.LevelPageTransformer
import app.mobile.client.ui.parking.level.LevelParkingView
import app.mobile.client.ui.parking.level.LevelsButtonClickListener
import app.mobile.client.ui.parking.level.LoadingOverlayClickListener
import app.mobile.client.ui.parking.level.NextLevelClickListener
import app.mobile.client.ui.parking.level.PreviousLevelClickListener
import app.mobile.client.ui.parking.level.ReturnToParkingClickListener
import app.mobile.client.ui.parking.level.SaveParkingClickListener
import app.mobile.client.util.AnalyticsRegistry
import app.mobile.client.util.image.ImageLoader
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.place.Building
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Poi
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.map.indoor.nav.IndoorNavActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.unchealthcare.go.R

class LevelParkingActivity : BaseActivity(), LevelParkingView {
    lateinit var levelParkingPresenter: LevelParkingPresenter
    lateinit var binding: LevelParkingBinding
    /**
     * Registered when the activity is constructed, since result launchers must be registered
     * before the activity starts. Any return from the launched navigation screen, whatever its
     * result code, ends in exitParking.
     */
    val navigationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { exitParking() }
    /**
     * Callback handed to the level selector in setupLevelSelector. It hides the selector without
     * resetting its building, then forwards the choice to the presenter. The trailing Unit gives
     * the lambda the type (Building?, Poi) -> Unit.
     */
    val onLevelSelected = {building: Building?, parkingPoi: Poi ->
        hideLevelSelector(shouldResetLevels = false)
        levelParkingPresenter.run {
            onLevelSelected(building, parkingPoi)
        }
        Unit
    }

    /**
     * levelParkingPresenter is lateinit and only injectDependencies assigns it, so that must have
     * run before this method or the first access throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is stored in the property before any presenter call, because the view
        // callbacks the presenter triggers all read it.
        val binding = LevelParkingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        applyThemeColors(binding.appBar)
        setToolbarTitle(binding.appBar, R.string.my_parking)
        AnimatorSetCompat.b0(binding.saveParkingButtonContainer, null, false, false, R.dimen.level_parking_save_btn_vertical_margin, 7)

        // Attaching the view and registering with EventBus happen before loadParking, so callbacks
        // and events arriving during the load reach a live view; onDestroy undoes the
        // registration.
        val presenter = levelParkingPresenter.also {
            it.attachView(this)
            EventBus.getDefault().register(it)
        }

        // getInt returns 0 for a missing key when extras exist, so these are null only when the
        // intent has no extras at all; a missing "extraSiteId" reaches loadParking as 0, not null.
        val siteId: Int? = intent.extras?.getInt("extraSiteId")
        val startPlaceId: Int? = intent.extras?.getInt("destPlaceId")
        val startPlaceName: String? = intent.extras?.getString("routingPlaceName")

        presenter.loadParking(siteId)

        // Inside apply, this is colorManager, so the activity has to be passed as
        // this@LevelParkingActivity.
        colorManager.apply {
            tintBackground(binding.saveParkingButton, R.color.primary)
            binding.saveParkingButton.setOnClickListener(SaveParkingClickListener(binding, this@LevelParkingActivity, startPlaceId, startPlaceName))
            tintBackground(binding.clearParkingButton, R.color.primary)
            tintText(binding.clearParkingButton, R.color.primary)
            binding.clearParkingButton.setOnClickListener(ClearParkingClickListener(this@LevelParkingActivity))
        }

        // Closing the selector by swipe resets it to the presenter's selected building, unlike
        // choosing a level, which keeps the selector's choice.
        binding.levelSelector.setOnSwipeClosed {
            hideLevelSelector(shouldResetLevels = true)
        }


        binding.parkingLoadingOverlay.setOnClickListener(LoadingOverlayClickListener(binding, this))
        binding.nextLevelButton.setOnClickListener(NextLevelClickListener(this, binding))
        binding.previousLevelButton.setOnClickListener(PreviousLevelClickListener(this, binding))
    }

    /**
     * The unregister mirrors the register in onCreate, and the selector's own presenter drops its
     * view before the activity is torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(levelParkingPresenter)
        binding.levelSelector.presenter.dropView()
        super.onDestroy()
    }

    override fun setLoadingVisible(loading: Boolean) {
        binding.parkingLoadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * clipToPadding false with side padding lets neighbouring cards show at the edges. The adapter
     * is set before setCurrentItem so the index refers to real pages.
     */
    override fun setupLevelsPager(buildingName: String, levels: List<Poi>, currentLevelIndex: Int, savedParkingLocation: MapLocation?) {
        binding.levelsPager.apply {
            clipToPadding = false
            setPadding(
                resources.getDimensionPixelSize(R.dimen.parking_levels_pager_start_padding),
                resources.getDimensionPixelSize(R.dimen.level_card_top_margin),
                resources.getDimensionPixelSize(R.dimen.level_card_start_margin),
                resources.getDimensionPixelSize(R.dimen.level_card_top_margin)
            )
            pageMargin = resources.getDimensionPixelSize(R.dimen.level_card_start_margin)
            setPageTransformer(false, LevelPageTransformer.INSTANCE)
            adapter = LevelCardsAdapter(buildingName, levels, savedParkingLocation)
            setCurrentItem(currentLevelIndex)

        }

        // Tabs are linked after the adapter is set, so they get one tab per level.
        binding.parkingLevelsTab.setupWithViewPager(binding.levelsPager)
        binding.levelsPager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                // Each settled page, whether from a swipe, a tab or setCurrentItem, reports its
                // index to the presenter.
                override fun onPageSelected(position: Int) {
                    levelParkingPresenter.onLevelChanged(position)
                }
            }
        )
    }

    /**
     * Requires setupLevelsPager to have installed a LevelCardsAdapter first; the hard cast fails
     * otherwise.
     */
    override fun updateLevels(buildingName: String, levels: List<Poi>, currentLevelIndex: Int) {
        (binding.levelsPager.adapter as LevelCardsAdapter).run {
            this.buildingName = buildingName
            this.levels = levels
            notifyDataSetChanged()
        }
        // Smooth-scrolls, so onPageSelected fires and the presenter hears of the new index.
        binding.levelsPager.setCurrentItem(currentLevelIndex, true)
    }

    override fun selectLevel(levelIndex: Int) {
        binding.levelsPager.setCurrentItem(levelIndex, true)
    }

    override fun setLevelNavigationVisible(visible: Boolean) {
        binding.parkingLevelsTab.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding.nextLevelButton.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding.previousLevelButton.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE keeps the button's layout space; hideLevelSelector sets it VISIBLE again when its
     * animation ends.
     */
    override fun hideLevelsButton() {
        binding.levelsButton.visibility = View.INVISIBLE
    }

    /**
     * Shows or hides the current location icon on the level card tagged with the given position.
     */
    override fun setCurrentLocationIconVisible(currentLevelPosition: Int, isCurrentLevel: Boolean) {
        // Cards are looked up by a tag equal to their position. If that card is not currently
        // attached to the pager, the safe calls make this do nothing.
        binding.levelsPager.findViewWithTag<CardView>(currentLevelPosition)
            ?.findViewById<ImageView>(R.id.currentLocationIcon)
            ?.visibility = if (isCurrentLevel) View.VISIBLE else View.GONE
    }

    override fun setupLevelSelector(site: Site) {
        binding.levelsButton.setOnClickListener(
            LevelsButtonClickListener(this, site)
        )
        // The same "level parking" label is used for map-view analytics in logMapView.
        binding.levelSelector.setup("level parking", site, onLevelSelected)
    }

    /**
     * If no LevelCardsAdapter is set yet, the whole block is skipped, so the selector's saved spot
     * is not updated either.
     */
    override fun updateSavedParking(parkingPoi: MapLocation?) {
        (binding.levelsPager.adapter as? LevelCardsAdapter)?.let {
            it.savedParkingLocation = parkingPoi
            it.notifyDataSetChanged()
            binding.levelSelector.setSavedParkingPoi(parkingPoi)
        }
    }

    /**
     * The dialog is already shown by createSavedLevelDialog; this only turns its main button into
     * a go-to-destination action.
     */
    override fun showLevelSavedWithDestination(levelName: String, destinationName: String, destinationPlaceId: Int) {
        val pair = createSavedLevelDialog(levelName)
        val dialog = pair.first
        val viewBinding = pair.second
        val goToDestinationText = String.format(
            getString(R.string.go_to_destination), destinationName
        )

        viewBinding.goToDestinationButton.apply {
            colorManager.tintBackground(this, R.color.primary)
            text = goToDestinationText
            setOnClickListener(
                GoToDestinationClickListener(
                    dialog,
                    this@LevelParkingActivity,
                    destinationName,
                    destinationPlaceId
                )
            )
        }
    }

    override fun setNearestParkingPoi(parkingPoi: Poi?) {
        binding.levelSelector.setNearestParkingPoi(parkingPoi)
    }

    override fun selectBuilding(building: Building) {
        binding.levelSelector.selectBuilding(building)
    }

    /**
     * The building is selected first so the saved spot and the selected position apply to that
     * building's levels.
     */
    override fun showBuildingLevels(selectedBuilding: Building, parkingIndex: Int, savedParkingLocation: MapLocation?) {
        binding.levelSelector.apply {
            selectBuilding(selectedBuilding)
            setSavedParkingPoi(savedParkingLocation)
            setSelectedPosition(parkingIndex)
        }
    }

    /**
     * The two buttons are mutually exclusive: true shows Clear and hides Save, false does the
     * reverse.
     */
    override fun setParkingSaved(loadSavedParkingLevel: Boolean) {
        binding.saveParkingButton.visibility = if (loadSavedParkingLevel) View.GONE else View.VISIBLE
        binding.clearParkingButton.visibility = if (loadSavedParkingLevel) View.VISIBLE else View.GONE
    }

    override fun logMapView(siteId: Int?, levelId: Int?) {
        AnalyticsRegistry.trackMapView(this, "level parking", siteId, levelId)
    }

    /**
     * savedParkingLevel goes to trackScreen positionally, while hasSavedLevel travels in the
     * property map as "hasSavedParking".
     */
    override fun logScreenView(hasSavedLevel: Boolean, savedParkingLevel: Boolean) {
        AnalyticsRegistry.trackScreen(
            this,
            "ParkingLevel",
            savedParkingLevel,
            mapOf(
                "hasSavedParking" to hasSavedLevel
            )
        )
    }

    /**
     * The presenter call runs inside a coroutine on activityScope instead of being called directly
     * from this method.
     */
    override fun showLevelSelector() {
        activityScope.launch {
            levelParkingPresenter.loadLevelSelector()
        }
    }

    /**
     * Open dialogs are dismissed before launching, and the launch goes through navigationLauncher
     * so that returning from navigation calls exitParking.
     */
    override fun startNavigation(destinationPlaceId: Int, onlyRerouting: Boolean) {
        dismissDialogs()
        val intent = Intent(this, IndoorNavActivity::class.java)
        intent.putExtra("placeId", destinationPlaceId)
        navigationLauncher.launch(intent)
        overridePendingTransition(R.anim.pull_in_up, 0)
    }

    /**
     * Shows the dialog at once and returns it with its binding so callers can change the main
     * button. A null levelName is formatted as the text "null".
     */
    fun createSavedLevelDialog(levelName: String?): Pair<Dialog, LevelSavedDialogBinding> {
        val dialog = Dialog(this, R.style.DialogTheme)
        val viewBinding = LevelSavedDialogBinding.inflate(
            LayoutInflater.from(this), null, false
        )
        dialog.setContentView(viewBinding.root)
        dialog.show()

        viewBinding.levelSavedText.text =
            String.format(getString(R.string.level_saved), levelName)
        viewBinding.closeButton.setOnClickListener(
            DialogCloseListener(this)
        )
        viewBinding.dismissButton.setOnClickListener(
            DialogDismissListener(this, dialog)
        )

        return Pair(dialog, viewBinding)
    }

    /**
     * Reuses the saved-level dialog without a destination: the reminder text and icon become
     * INVISIBLE, keeping their space, and the level image loads with a placeholder drawable.
     */
    override fun showLevelSaved(levelName: String, imageUrl: String?) {
        val binding = createSavedLevelDialog(levelName).second
        binding.returnToParkingText.visibility = View.INVISIBLE
        binding.parkingReminderIcon.visibility = View.INVISIBLE

        binding.parkingBadgeIcon.visibility = View.VISIBLE
        binding.levelImage.run {
            visibility = View.VISIBLE
            ImageLoader.loadImage(
                this,
                imageUrl,
                R.drawable.ic_place_placeholder_header
            )
        }

        // The main button becomes "done" and hands the activity to ReturnToParkingClickListener.
        binding.goToDestinationButton.apply {
            colorManager.tintBackground(this, R.color.primary)
            text = getString(R.string.done)
            setOnClickListener(
                ReturnToParkingClickListener(
                    this@LevelParkingActivity
                )
            )
        }
    }

    /**
     * Returns RESULT_OK with "shouldDismissDialog" set to true for the calling screen, then
     * finishes.
     */
    fun exitParking() {
        val output = Intent()
        output.putExtra("shouldDismissDialog", true)
        setResult(RESULT_OK, output)
        finish()
    }

    /**
     * Fills the base-class dependencies and builds the presenter from four repositories, given in
     * the order location, routing, parking, places.
     */
    override fun injectDependencies() {
        val appComponent = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        appComponent.analyticsTracker()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManagerProvider.get()

        levelParkingPresenter = LevelParkingPresenter(appComponent.locationRepositoryProvider.get(), appComponent.routingRepositoryProvider.get(), appComponent.parkingRepositoryProvider.get(), appComponent.placesRepositoryProvider.get())
    }

    /**
     * The slide-out animation starts at once, but hiding the selector and showing the levels
     * button wait for onAnimationEnd, so the selector stays visible while it slides.
     */
    fun hideLevelSelector(shouldResetLevels: Boolean) {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.push_out_down)
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.levelSelector.visibility = View.GONE
                binding.levelsButton.visibility = View.VISIBLE
                binding.parkingLoadingOverlay.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        binding.levelSelector.startAnimation(animation)
        // The reset runs straight away rather than after the animation. It goes through the
        // presenter's view, which is this activity, back to levelSelector.selectBuilding, and it
        // does nothing when the presenter has no selected building or no view.
        if (shouldResetLevels) {
            val parkingPresenter = levelParkingPresenter
            val selectedParkingBuilding = parkingPresenter.selectedBuilding
            selectedParkingBuilding?.let {
                parkingPresenter.view?.selectBuilding(it)
            }
        }
    }

    companion object {
        const val zero = 0
    }
}
