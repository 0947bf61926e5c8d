/*
 * Shows a place's details in a bottom sheet panel. A PlacePanelPresenter built in onCreate pushes
 * data through the PlacePanelView setters, and each setter that takes a place id applies its data
 * only when that id equals this fragment's placeId. Sheet changes arrive through
 * onSheetStateChanged and setSheetProgress, which toggle nested scrolling, drive the motion layout
 * and pause or resume the presenter. onCreate assigns the presenter, action handler and color
 * manager, and onCreateView assigns the binding, which the view setters use afterwards.
 */
package com.prinelio.client.ui.map.panel.place

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.action.ActionLink
import com.prinelio.client.data.model.db.brand.Media
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.databinding.FragmentPlacePanelBinding
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.base.BaseFragment
import com.prinelio.client.ui.shared.media.AdditionalMediaAdapter
import com.prinelio.client.ui.widget.scroll.AppBarBottomSheetBehavior
import com.prinelio.client.util.action.ActionHandler
import com.prinelio.client.util.color.ColorManager
import com.prinelio.client.util.image.ImageLoader
import com.prinelio.client.util.text.TextTransformation

import io.branch.indexing.BranchUniversalObject

import org.unchealthcare.go.R

/**
 * The [PlacePanelFragment] class handles the place detail panel content
 * which includes gesture detection and touch handling to properly support
 * native scrolling tangled with motion layout swipes.
 */
class PlacePanelFragment : BaseFragment(), PlacePanelView {
    // The presenter to whom the events related to this view are delegated
    private lateinit var placePanelPresenter: PlacePanelPresenter
    // Action handler used to open the place's media
    private lateinit var actionHandler: ActionHandler
    /**
     * Tints the open indicator icon and the panel buttons; assigned from the app component in
     * onCreate.
     */
    private lateinit var colorManager: ColorManager
    // Binding to the fragment_place_panel.xml
    private lateinit var binding: FragmentPlacePanelBinding

    private var bottomSheetBehavior: AppBarBottomSheetBehavior<FrameLayout>? = null
    /**
     * Null until the first sheet state arrives, so the first onSheetStateChanged call counts as a
     * change even when that state is collapsed.
     */
    private var isSheetExpanded: Boolean? = null
    /**
     * Starts false and gates the resume and pause calls made in onSheetStateChanged.
     */
    private var isVisibleToUser = false

    /**
     * Filled from the callback registered on the content container in onViewCreated.
     */
    private var contentOffsetX = 0
    private var contentOffsetY = 0
    /**
     * Set in onViewCreated to a 16:9 ratio of screenWidth; both are passed as the target size when
     * loading the header image.
     */
    private var headerImageHeight = 0
    private var screenWidth = 0

    /**
     * Setters that take a place id compare it with this value and ignore the call on a mismatch,
     * so results for another place are dropped; also added to analytics params when non-null.
     */
    private var placeId: Int? = null
    private var placeName: String? = null
    /**
     * Fills accessibility node info only while the sheet is expanded; when collapsed the base
     * initialization is skipped for every view this delegate is attached to.
     */
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
            if (isExpanded) {
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
    }
    /**
     * The share action in setActionLinks does nothing while this is null.
     */
    private var branchObject: BranchUniversalObject? = null

    /**
     * Each address line takes one Triple slot, and a null location passes null for all three;
     * isCopyEnabled decides whether the user can select and copy the lines.
     */
    override fun setLocationInfo(
        placeId: Int,
        location: Triple<String, String, String>?,
        isCopyEnabled: Boolean
    ) {
        if (placeId == this.placeId) {
            AnimatorSetCompat.J0(binding.locationLine1, location?.first)
            AnimatorSetCompat.J0(binding.locationLine2, location?.second)
            AnimatorSetCompat.J0(binding.locationLine3, location?.third)
            binding.locationLine1.setTextIsSelectable(isCopyEnabled)
            binding.locationLine2.setTextIsSelectable(isCopyEnabled)
            binding.locationLine3.setTextIsSelectable(isCopyEnabled)
        }
    }

    override fun setOpenStatusAndHours(
        placeId: Int,
        openStatus: Pair<Boolean?, String>,
        hours: LinkedHashMap<String, String?>
    ) {
        if (placeId == this.placeId) {
            // openStatus pairs a three-state flag with its label, and a blank label hides the
            // whole indicator.
            val (isOpen, statusText) = openStatus
            with(binding.openIndicator) {
                root.isVisible = statusText.isNotBlank()
                openText.text = statusText

                // Set and tint the open indicator icon if we have an open/closed status
                openIcon.apply {
                    // True gives the open color, false the closed color, null falls back to white
                    // and also hides the icon while the label stays.
                    val color = when (isOpen) {
                        true -> R.color.open_indicator
                        false -> R.color.closed_indicator
                        else -> R.color.white
                    }
                    colorManager.tintImage(this, color)
                    isVisible = isOpen != null
                }
            }

            // The section is hidden for an empty map, but the adapter is still replaced on every
            // call; the LinkedHashMap hands rows to it in insertion order.
            binding.hoursSection.isVisible = hours.isNotEmpty()
            binding.hoursList.adapter = PlaceHoursAdapter(hours)
        }
    }

    /**
     * Shows the distance row once data arrives; nothing here hides it again, and a null distance
     * leaves its text empty.
     */
    override fun setDistance(placeId: Int, icon: Int, distance: String?) {
        if (placeId == this.placeId) {
            with(binding.distanceView) {
                this.icon.setImageResource(icon)
                text.text = distance
                root.isVisible = true
            }
        }
    }

    override fun showDisclaimer(placeId: Int, disclaimer: String) {
        if (placeId == this.placeId) {
            // Does nothing while the fragment has no activity; otherwise shows the disclaimer in a
            // dialog with an OK button that has no listener of its own.
            with(activity as BaseActivity?) {
                if (this != null) {
                    val builder = buildNavigationInstructionDialog(null, disclaimer)
                    builder.setPositiveButton(getString(R.string.ok), null)
                    builder.create().show()
                }
            }
        }
    }

    override fun setIndoorMapAvailable(isAvailable: Boolean) {
        binding.indoorMapButton.isVisible = isAvailable
    }

    /**
     * Tapping an item passes the panel view, the "place" type, the id, the name, the whole list
     * and the tapped item to the action handler; the section is hidden when the list is empty.
     */
    override fun setMedia(placeId: Int, placeName: String, media: List<Media>) {
        if (placeId == this.placeId) {
            with(binding.additionalMediaLayout) {
                mediaList.adapter = AdditionalMediaAdapter(placeName, media) {
                    actionHandler.openMedia(
                        this.additionalMediaLayout,
                        "place",
                        placeId,
                        placeName,
                        media,
                        it
                    )
                }
                root.isVisible = media.isNotEmpty()
            }
        }
    }

    private var isPaused = false

    /**
     * Reads the unknown initial state as collapsed.
     */
    val isExpanded: Boolean
        get() = isSheetExpanded ?: false

    /**
     * Only STATE_EXPANDED counts as expanded, so every other state is handled as collapsed; a
     * state equal to the stored one is ignored, so resume, pause and the favorite check run once
     * per change.
     */
    internal fun onSheetStateChanged(newState: Int) {
        val isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED

        if (isExpanded != isSheetExpanded) {
            isSheetExpanded = isExpanded

            // Only let the content scroll on its own while the sheet is expanded
            binding.placePanelScrollView.isNestedScrollingEnabled = isExpanded

            if (isExpanded) {
                if (isVisibleToUser) {
                    onScreenResumed()
                }

                // Re-checks whether the current place is a favorite on each expansion; skipped
                // when no place is loaded.
                placePanelPresenter.run {
                    place?.let { place ->
                        favoritesRepository.checkFavorite(place.id)
                    }
                }
                // Moves the motion layout to progress 0, its expanded end.
                setSheetProgress(1.0f)
            } else {
                if (isVisibleToUser) {
                    onScreenPaused()
                }
            }
        }
    }

    /**
     * Motion progress runs opposite to sheet progress: a sheet value of 1.0 gives 0.0, and 0.25
     * gives 0.75.
     */
    internal fun setSheetProgress(progress: Float) {
        binding.motionLayout.progress = 1f - progress
    }

    override fun showPlace(place: Place) {
        // Hands the place to the host activity; ignored when the host is not a BaseActivity.
        val activity = activity
        if (activity is BaseActivity) {
            activity.handlePlaceSelected(place)
        }
    }

    override fun setActionLinks(
        placeId: Int,
        placeName: String,
        actionLinks: List<ActionLink>,
        isSaved: Boolean
    ) {
        if (placeId == this.placeId) {
            // The first callback stores the new saved flag on the presenter; the second runs the
            // share call with the branch object, the context and a PlaceShareCallback for this
            // fragment, only while attached and when a branch object exists.
            binding.actionLinksList.adapter = PlaceActionLinksAdapter(
                placeId,
                placeName,
                actionLinks,
                isSaved,
                { isSaved ->
                    placePanelPresenter.saved = isSaved
                },
                {
                    if (context != null) {
                        branchObject?.let {
                            AnimatorSetCompat.M0(
                                it,
                                requireContext(),
                                "place-share",
                                "open",
                                PlaceShareCallback(this@PlacePanelFragment)
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Needs setActionLinks to have installed a PlaceActionLinksAdapter first, because the adapter
     * is cast directly; only position 0 is refreshed after the flag changes.
     */
    override fun setSaved(isSaved: Boolean) {
        with(binding.actionLinksList.adapter as PlaceActionLinksAdapter) {
            this.isSaved = isSaved
            notifyItemChanged(0)
        }
    }

    /**
     * Loads at the screen width and header height set in onViewCreated, with a placeholder
     * drawable for the header.
     */
    override fun loadHeaderImage(placeId: Int, headerImage: String?) {
        if (placeId == this.placeId) {
            ImageLoader.loadImage(
                binding.headerImage,
                headerImage,
                R.drawable.ic_place_placeholder_header,
                targetDimens = screenWidth to headerImageHeight
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies come from the application component, and the presenter is attached before
        // the view is inflated.
        GZApplication.appComponent.run {
            placePanelPresenter = PlacePanelPresenter(
                repository = repository,
                favoritesRepository = favoritesRepository,
                analyticsRegistry = analyticsRegistry,
                placeRepository = placeRepository,
                dispatcherProvider = dispatchers
            )
            this@PlacePanelFragment.actionHandler = actionHandler
            this@PlacePanelFragment.colorManager = colorManager
        }

        placePanelPresenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentPlacePanelBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onStart() {
        super.onStart()
        // Marks the presenter started and refreshes the place it already holds, if any, on each
        // start.
        placePanelPresenter.isStarted = true

        placePanelPresenter.place?.let {
            placePanelPresenter.refreshPlace(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnimatorSetCompat.b0(view, fitNavigationBottom = true)

        // Remember the offsets reported for the content container
        AnimatorSetCompat.I0(binding.placePanelContentContainer) { left, top, _ ->
            contentOffsetX = left
            contentOffsetY = top
        }

        // Use the full available screen width
        screenWidth = activity?.let { AnimatorSetCompat.V(it) } ?: 0
        // Integer 16:9 ratio: a 1080 px width gives 1080 * 9 / 16 = 607 px, with the .5 dropped.
        headerImageHeight = (screenWidth * 9) / 16

        // Starts the motion layout at progress 1, its collapsed end.
        setSheetProgress(0.0f)

        val mapScrollView = binding.placePanelContentLayout
        // The same content layout gets both the touch and the click listener, and each listener
        // receives this fragment.
        mapScrollView.setOnTouchListener(PlaceTouchListener(mapScrollView, this))

        mapScrollView.setOnClickListener(PlaceClickListener(this))

        // Passed with the binding to the layout change listener on the anchor view.
        val navbarHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_height)

        binding.placePanelAnchorView.addOnLayoutChangeListener(
            PlaceLayoutChangeListener(
                this,
                navbarHeight,
                binding
            )
        )
        binding.motionLayout.setTransitionListener(PlaceTransitionListener(this))
        colorManager.run {
            tintView(
                binding.indoorMapButton,
                R.color.primary
            )
            // map is used only for its side effect of coloring both buttons.
            arrayOf(
                binding.indoorMapButton,
                binding.navigateButton
            ).map { button ->
                colorButton(
                    button,
                    R.color.primary
                )
            }
        }
        binding.indoorMapButton.setOnClickListener(IndoorMapClickListener(this, binding))
        binding.navigateButton.setOnClickListener(NavigateClickListener(this))
        binding
            .additionalMediaLayout
            .mediaList
            .setHasFixedSize(true)

        with(binding) {
            aboutText.transformationMethod = TextTransformation()

            // For accessibility, remove unnecessary fields when collapsed
            arrayOf(
                actionLinksList,
                additionalMediaLayout.mediaList,
                aboutText
            ).forEach {
                // One shared delegate instance, so all three views follow the sheet's expanded
                // state together.
                it.accessibilityDelegate = accessibilityDelegate
            }
        }
    }

    override fun onScreenResumed() {
        // Resume reaches the presenter only after a pause, and isPaused starts false, so the first
        // resume after creation does not call setResumed.
        if (isPaused) {
            isPaused = false
            context?.let {
                placePanelPresenter.setResumed(it, true)
            }
        }
        super.onScreenResumed()
    }

    override fun onScreenPaused() {
        super.onScreenPaused()
        // Pause reaches the presenter once per pause; without a context the flag still changes but
        // the presenter is not told.
        if (!isPaused) {
            isPaused = true
            context?.let {
                placePanelPresenter.setResumed(it, false)
            }
        }
    }

    override fun addAnalyticsParams(exiting: Boolean, params: MutableMap<String, Any?>) {
        // Place id and name are added only when set, before the base class adds its own params.
        placeId?.let { id ->
            params["placeId"] = id
        }

        placeName?.let { name ->
            params["placeName"] = name
        }

        super.addAnalyticsParams(exiting, params)
    }

    override fun getScreenName(): String {
        return "PlaceDetail"
    }

    companion object {
        const val DEFAULT_PLACE_ID = 0
    }
}
