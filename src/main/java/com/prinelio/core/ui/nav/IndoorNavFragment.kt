/*
 * Runs the indoor navigation screen: it inflates the layout, puts Compose content into four
 * compose views, attaches the map window child through indoorFragmentHelper, and sets up the
 * anchor bottom sheet and the self-guided pager. In onViewCreated it subscribes to many view model
 * flows, which drive the views, the map window and spoken output. Map window callbacks (ready,
 * click, floor, location, move) go back to the view model. The binding, bottomSheetBehavior and
 * extraSheetHeight are shared by updateSheetPeek and updateMapPadding. The binding must exist
 * before onViewCreated reads it, and the sheet behavior must be set before any collector calls
 * those two methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.transition.TransitionManager
import app.nav.ui.HiltIndoorNavBase
import com.google.android.material.transition.MaterialContainerTransform
import com.prinelio.core.databinding.FragmentIndoorNavBinding
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.IndoorMapClick
import com.prinelio.core.ui.debug.pcap.PcapUploadModal
import com.prinelio.core.ui.indoor.IndoorFragmentContract
import com.prinelio.core.ui.indoor.IndoorFragmentHelper
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.ui.places.map.LocateMeButton
import com.prinelio.core.ui.places.map.PcapButton
import com.prinelio.core.ui.widget.ZoomableImage
import com.prinelio.core.ui.widget.extensions.VariablePagerHeightCallback
import com.prinelio.core.ui.widget.extensions.prepareForAnchorSheet
import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.display.AnimationUtil
import com.prinelio.core.util.display.applyBottomInsetPadding
import com.prinelio.core.util.display.applyStatusBarMargin
import com.prinelio.core.util.display.applyStatusBarPadding
import com.prinelio.core.util.display.doOnApplyWindowInsets
import com.prinelio.core.util.display.screenHeight
import com.prinelio.core.util.display.screenWidth
import com.prinelio.core.util.extensions.clearOnDestroy
import com.prinelio.core.util.extensions.collectWhenStarted
import com.prinelio.core.util.extensions.collectInViewLifecycle
import app.nav.ui.MarkerSelectCollector
import app.nav.ui.IndoorMapSelectCollector
import app.nav.ui.collectParking
import com.prinelio.core.util.extensions.setComposeContent
import com.prinelio.core.util.loadImage
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMMapMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The helper is passed in through the constructor, and by default it is built for
 * GZMMapMode.Navigation. It holds the map window child fragment, which stays null until
 * attachMapFragment runs, so every map call below goes through a safe call.
 */
@AndroidEntryPoint
class IndoorNavFragment internal constructor(
    internal val indoorFragmentHelper: IndoorFragmentHelper = IndoorFragmentHelper(GZMMapMode.Navigation),
) : HiltIndoorNavBase(), IndoorFragmentContract,
    IndoorMapWindowFragment.IndoorMapListener, IndoorMapWindowFragment.IndoorNavListener {

    /**
     * Assigned in onCreateView and read through the clearOnDestroy delegate; bindingProperties
     * exposes this property object outside the class.
     */
    internal var binding: FragmentIndoorNavBinding by clearOnDestroy()
    /**
     * Set to true only by the TextToSpeech init callback, and only when it reports SUCCESS.
     */
    internal var ttsReady = false
    /**
     * Holds the newest message asked for before the engine was ready; a later call replaces it, so
     * only the last one is spoken once ready.
     */
    internal var pendingSpeech: String? = null
    /**
     * Used as the utterance id and incremented after each spoken message, giving ids "0", "1",
     * "2"; it does not change while messages are only stored as pending.
     */
    private var utteranceCounter = 0

    @Inject
    lateinit var brandManager: BrandManager

    /**
     * Taken from mapNavigationDetail's layout params in onViewCreated; updateMapPadding and
     * updateSheetPeek read it, so they cannot run earlier.
     */
    internal lateinit var bottomSheetBehavior: AnchorSheetBehavior
    internal lateinit var variablePagerHeightCallback: VariablePagerHeightCallback
    internal lateinit var textToSpeech: TextToSpeech
    /**
     * Bottom padding of mapNavigationDetail after window insets are applied; it is added to the
     * header height when the self-guided pager is visible.
     */
    internal var extraSheetHeight = 0
    /**
     * Exposed as a field so outside code can reach the same lazy instance that the viewModel
     * property delegates to.
     */
    @JvmField val viewModelLazy: Lazy<IndoorNavViewModel> = viewModels()
    internal val viewModel: IndoorNavViewModel by viewModelLazy
    /**
     * Follows the view model's mapFocusEnabled flow and is passed to the map window when the view
     * is paused and resumed.
     */
    var mapFocusEnabled: Boolean = true
    // Whether back asks before leaving navigation (confirm_exit_navigation); off, so back leaves at once.
    var confirmExitEnabled: Boolean = false
    private val analyticsName: String = "IndoorNavMap"

    // Place whose media is shown in the full screen media view
    private val selectedPlaceState: MutableState<Place?> =
        mutableStateOf(null)

    /**
     * One delegate instance is shared by motionLayout and mapNavigationLayout.
     */
    private val navAccessibilityDelegate = NavAccessibilityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is also set in onStart, so it is true again every time the fragment starts.
        viewModel.indoorMapFragmentReady = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        val binding = FragmentIndoorNavBinding.inflate(inflater, container, false)
        this.binding = binding
        // Each compose view gets its own composable, and each composable recomposes from the state
        // it reads.
        binding.mediaImage.setComposeContent { MediaImage() }
        binding.dialogComposeView.setComposeContent { PcapUploadDialog(viewModel) }
        binding.pcapButton.setComposeContent { PcapButtonContent(viewModel) }
        binding.locateMeButton.setComposeContent { LocateMeButtonContent(viewModel) }
        return binding.root
    }

    override fun onDestroy() {
        // The engine is created only in onViewCreated, so it may be uninitialised if no view was
        // ever created; stop then shutdown releases it.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The back handler is off while paused and set again in onResume, so back pops this
        // fragment only while it is resumed.
        backPressCallback?.isEnabled = false
        indoorFragmentHelper.mapWindowFragment?.pauseMapView(mapFocusEnabled)
    }

    override fun onResume() {
        super.onResume()
        setBackPressHandler {
            parentFragmentManager.popBackStack()
        }
        indoorFragmentHelper.mapWindowFragment?.resumeMapView(mapFocusEnabled)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // attachMapFragment receives this bundle in onViewCreated, so the current place can be
        // restored after recreation.
        indoorFragmentHelper.currentPlaceId?.let { outState.putInt("currentPlaceId", it.toInt()) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.indoorMapFragmentReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.prinelio.core.ui.base.FragmentObserverCoroutine(viewModel, this).run()

        // Has to run before the map window's indoorNavFragment is assigned below, because that map
        // window is created or restored here.
        indoorFragmentHelper.attachMapFragment(
            savedInstanceState,
            arguments,
            childFragmentManager,
            this,
            viewModel::onMapConfigRequest,
        )
        val binding = this.binding
        val mapNavigationDetail = binding.mapNavigationDetail
        // Fails at view creation if the sheet view is not a CoordinatorLayout child with an
        // AnchorSheetBehavior, since all sheet sizing depends on that behavior.
        val layoutParams = mapNavigationDetail.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        val behavior = layoutParams.behavior as? AnchorSheetBehavior
            ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        bottomSheetBehavior = behavior
        val pager = binding.selfGuidedPager
        variablePagerHeightCallback = VariablePagerHeightCallback(pager)
        val motionLayout = binding.motionLayout
        motionLayout.setAccessibilityDelegate(navAccessibilityDelegate)
        binding.mapNavigationLayout.setAccessibilityDelegate(navAccessibilityDelegate)
        motionLayout.applyStatusBarPadding()
        binding.navDirectionLayout.applyStatusBarMargin()
        binding.mediaView.applyStatusBarMargin()
        // Each inset pass stores the resulting bottom padding and recomputes the peek height.
        mapNavigationDetail.doOnApplyWindowInsets {
            extraSheetHeight = mapNavigationDetail.paddingBottom
            updateSheetPeek()
        }
        val endRouteButton = binding.endRouteButton
        brandManager.tintBackground(endRouteButton, 2131099734)
        endRouteButton.setOnClickListener {
            viewModel.onEndRouteClicked()
        }
        bottomSheetBehavior.skipInitialLayoutState = false
        binding.detailHeader.setOnClickListener { viewModel.onNavigationDetailClicked() }
        pager.prepareForAnchorSheet(bottomSheetBehavior)
        // The callback resizes the pager to fit its current page.
        pager.registerOnPageChangeCallback(variablePagerHeightCallback)

        val selfGuidedView = binding.selfGuidedView
        val selfGuidedRoot = selfGuidedView.root
        selfGuidedRoot.applyBottomInsetPadding(selfGuidedRoot)
        val activity = activity
        if (activity != null) {
            val selfGuidedImage = selfGuidedView.selfGuidedImage
            // Example on a 2400×1080 screen: maxHeight is 2400 / 3 = 800. The height is 1080 * 13
            // / 15 = 936, and the multiplication comes first so integer division loses less (a
            // width of 1000 gives 866, not 858).
            selfGuidedImage.maxHeight = screenHeight(activity) / 3
            selfGuidedImage.layoutParams.height = screenWidth(activity) * 13 / 15
        }
        val confirmArrivalButton = selfGuidedView.confirmArrivalButton
        brandManager.tintBackground(confirmArrivalButton, 2131100483)
        confirmArrivalButton.setOnClickListener { viewModel.confirmArrival() }
        val cancelNavButton = selfGuidedView.cancelNavButton
        cancelNavButton.setTextColor(brandManager.getColor(2131100483))
        cancelNavButton.setOnClickListener { viewModel.cancelSelfGuidedNavigation() }
        indoorFragmentHelper.mapWindowFragment?.indoorNavFragment = this
        // Created once per fragment instance. If a message arrived before initialisation finished,
        // the callback speaks the pending one.
        if (!::textToSpeech.isInitialized) textToSpeech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
                pendingSpeech?.let { speak(it) }
            }
        }

        with(viewModel) {
            checkIPS(getString(2131821338))
        }

        // controlState is collected twice: once here to update map padding while started, and once
        // in the view lifecycle for map selection.
        collectWhenStarted(ControlStateIndoorMapFlow(viewModel.controlState)) {
            updateMapPadding()
        }
        collectInViewLifecycle(ControlStateIndoorMapFlow(viewModel.controlState), IndoorMapSelectCollector(this))
        collectInViewLifecycle(viewModel.parkingMarker, collectParking())
        collectInViewLifecycle(viewModel.selectMarker, MarkerSelectCollector(this))
        collectInViewLifecycle(viewModel.resumeMapRendering, ResumeMapRenderingCollector(this))
        collectInViewLifecycle(viewModel.parkingArrival, ParkingArrivalStateCollector(this))
        collectInViewLifecycle(viewModel.navIssuePrompt, NavIssuePromptCollector(this))
        // Spoken output goes through speak, so messages that arrive before the engine is ready are
        // held until then.
        collectWhenStarted(viewModel.speechMessage) {
            speak(it)
        }
        collectWhenStarted(viewModel.navDirection) {
            binding.navDirectionText.text = it
        }
        collectWhenStarted(viewModel.isLoading) {
            binding.navProgressBar.isVisible = it
        }
        // Pops the fragment as onNavigationEnd does, but without calling endNavigation on the view
        // model.
        collectWhenStarted(viewModel.navigationFinished) {
            parentFragmentManager.popBackStack()
        }
        collectWhenStarted(viewModel.showSelfGuidedPager) {
            binding.selfGuidedPagerLayout.isVisible = it
            updateSheetPeek()
        }
        collectWhenStarted(viewModel.selfGuidedDescription) {
            binding.selfGuidedView.selfGuidedDescription.text = it
        }
        collectWhenStarted(viewModel.showEndRouteButton) {
            binding.endRouteButton.isVisible = it
        }
        collectWhenStarted(viewModel.mediaPlace) {
            // A null view makes showMedia fade the media view in rather than run a container
            // transform.
            showMedia(it, null)
        }
        collectWhenStarted(viewModel.showMap) {
            indoorFragmentHelper.mapWindowFragment?.showMap(it)
        }
        collectWhenStarted(viewModel.cameraFocus) {
            indoorFragmentHelper.mapWindowFragment?.setCameraFocus(it)
        }
        collectWhenStarted(viewModel.showConfirmArrival) {
            binding.selfGuidedView.confirmArrivalButton.isVisible = it
        }
        collectWhenStarted(viewModel.accessibilityAnnouncement) {
            binding.root.announceForAccessibility(it)
        }
        collectWhenStarted(viewModel.isOnParkingLevel) {
            updateSheetPeek()
        }
        collectWhenStarted(viewModel.route) {
            indoorFragmentHelper.mapWindowFragment?.showRoute(it)
        }
        collectWhenStarted(viewModel.destination) {
            indoorFragmentHelper.mapWindowFragment?.showDestination(it)
        }
        // Only true values change the peek; false is ignored.
        collectWhenStarted(viewModel.parkingLevelReached) {
            if (it) updateSheetPeek()
        }
        collectWhenStarted(viewModel.selectedFloor) {
            indoorFragmentHelper.mapWindowFragment?.selectFloor(it)
        }
        collectWhenStarted(viewModel.selfGuidedPageIndex) {
            binding.selfGuidedPager.currentItem = it
        }
        collectWhenStarted(viewModel.selfGuidedImage) {
            binding.selfGuidedView.selfGuidedImage.loadImage(it)
        }
        collectWhenStarted(viewModel.mapPaddingChanged) {
            updateMapPadding()
        }
        collectWhenStarted(viewModel.sheetContentChanged) {
            updateSheetPeek()
        }
        collectWhenStarted(viewModel.arrivalMessage) {
            speak(it)
        }
        collectWhenStarted(viewModel.selfGuidedDismissed) {
            // With the pager hidden, updateSheetPeek falls back to the full detail height.
            binding.selfGuidedPagerLayout.isVisible = false
            updateSheetPeek()
        }
        collectWhenStarted(viewModel.endRouteEnabled) {
            binding.endRouteButton.isEnabled = it
        }
        collectWhenStarted(viewModel.mapFocusEnabled) {
            mapFocusEnabled = it
        }
        collectWhenStarted(viewModel.showMediaView) {
            binding.mediaView.isVisible = it
        }
        collectWhenStarted(viewModel.statusAnnouncement) {
            binding.root.announceForAccessibility(it)
        }
        collectWhenStarted(viewModel.navigationError) {
            // An error only hides the progress bar; the other views keep their state.
            binding.navProgressBar.isVisible = false
        }
    }

    fun onNavigationEnd() {
        // The view model ends navigation before the fragment leaves the back stack.
        viewModel.endNavigation()
        parentFragmentManager.popBackStack()
    }

    override fun onMapReady() {
        viewModel.onMapReady()
    }

    override fun onIndoorClick(mapClick: IndoorMapClick) {
        viewModel.onMapClick(mapClick)
    }

    /**
     * Long clicks are ignored on this screen.
     */
    override fun onIndoorLongClick(mapClick: IndoorMapClick) = Unit

    // The map window reports its initialised map through onMapCleared (MapUpdateTask).
    override fun onMapCleared() = onMapReady()

    override fun onFloorChanged(
        mapFloorId: Int,
        mapFloorFromId: Int,
        pathLength: Int,
    ) {
        // Forwards the new floor, the previous floor and the path length to the view model
        // unchanged.
        viewModel.updateFloor(mapFloorId, mapFloorFromId, pathLength)
    }

    override fun onLocationChanged(location: GZMLocation) {
        viewModel.updateLocationUI(location)
    }

    override fun sendAnalytics(params: LinkedHashMap<String, Any>) {
        // Any poiId or poiName keys already in the map are overwritten before the base class sends
        // the event.
        params["poiId"] = viewModel.destinationPoiId
        params["poiName"] = viewModel.destinationName
        super.sendAnalytics(params)
    }

    override fun onMapMoved() {
        viewModel.onMapMoved()
    }

    /**
     * This screen never shows the bottom navigation.
     */
    fun showsBottomNavigation(): Boolean = false

    override val screenName: String get() = analyticsName

    override val statusBarColor: Int? get() = brandManager.getColor(2131100459)

    @Composable
    fun PcapUploadDialog(model: IndoorNavViewModel) {
        // The modal is shown while pcapUploadFile holds a name; its dismiss action clears that
        // state, and recomposition then removes it.
        val fileName = model.pcapUploadFile.value
        if (fileName != null) {
            PcapUploadModal(fileName, { model.clearPcapUpload() })
        }
    }

    fun speak(message: String) {
        // Cleared first so a message spoken now is not spoken again later by the init callback.
        // Example: speak("a") then speak("b") before init leaves only "b" pending. Once ready,
        // QUEUE_FLUSH interrupts anything still being spoken.
        pendingSpeech = null
        if (ttsReady) {
            textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, utteranceCounter++.toString())
        } else {
            pendingSpeech = message
        }
    }

    @Composable
    fun LocateMeButtonContent(viewModel: IndoorNavViewModel) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // the button recomposes on each controlState emission.
        val state = viewModel.controlState.collectAsStateWithLifecycle()
        val showLocateMe = state.value.showLocateMeButton
        val isFollowingUser = state.value.isCenteredOnUser
        LocateMeButton(
            enabled = showLocateMe,
            visible = isFollowingUser,
            onLocateMeClick = { viewModel.onLocateMeClicked() },
        )
    }

    @Composable
    fun PcapButtonContent(viewModel: IndoorNavViewModel) {
        val state = viewModel.controlState.collectAsStateWithLifecycle()
        val isPcapRecording = state.value.showPcapButton
        PcapButton(
            enabled = isPcapRecording,
            onPcapClick = { this.viewModel.togglePcapRecording(!this.viewModel.isCapturingPcap.value) },
        )
    }

    // Pads the map by the part of the screen the sheet currently covers
    fun updateMapPadding() {
        // A pending state counts as the sheet's state, so padding follows the state the sheet is
        // moving to. State 1 leaves padding unchanged. State 4 uses the peek height, or -1 when
        // the peek is automatic (peekHeight 300 gives 300). Every other state uses the detail
        // view's full height.
        val state = bottomSheetBehavior.pendingState ?: bottomSheetBehavior.state
        if (state != 1) {
            val padding = if (state == 4) {
                if (bottomSheetBehavior.peekHeightAuto) -1 else bottomSheetBehavior.peekHeight
            } else {
                binding.mapNavigationDetail.height
            }
            val mapWindowFragment = indoorFragmentHelper.mapWindowFragment
            if (mapWindowFragment != null) {
                mapWindowFragment.setMapPadding(mapWindowFragment.shouldCenterOnUser, padding, true)
            }
        }
    }

    fun updateSheetPeek() {
        val binding = this.binding
        // Heights come from laid-out views, so they are 0 before layout. Example: a 120 px header
        // plus 48 px extraSheetHeight gives a peek of 168 while the pager is shown.
        bottomSheetBehavior.updatePeekHeight(
            if (binding.selfGuidedPagerLayout.isVisible) {
                binding.detailHeader.height + extraSheetHeight
            } else {
                binding.mapNavigationDetail.height
            }
        )
    }

    @Composable
    private fun MediaImage() {
        // Reads selectedPlaceState, so the image appears when showMedia sets a place and
        // disappears when the close button clears it; nothing is drawn if the place has no
        // imageUrl.
        val place = selectedPlaceState.value
        if (place != null) {
            val imageUrl = place.imageUrl
            if (imageUrl != null) {
                ZoomableImage(androidx.compose.ui.Modifier, imageUrl, stringResource(2131820751, place.displayName))
            }
        }
    }

    fun showMedia(place: Place, view: ImageView?) {
        selectedPlaceState.value = place
        val binding = this.binding
        // With a source view, the transition is started before mediaView becomes visible so the
        // visibility change animates from that view; a scrim colour of 0 means no scrim.
        if (view != null) {
            val mediaView = binding.mediaView
            val root = binding.root
            val transform = MaterialContainerTransform()
            transform.startView = view
            transform.endView = mediaView
            transform.addTarget(mediaView)
            transform.scrimColor = 0
            TransitionManager.beginDelayedTransition(root, transform)
            binding.mediaView.visibility = View.VISIBLE
        } else {
            AnimationUtil.animateIn(binding.mediaView)
        }
        // The listener is set again on each call; closing hides the view and clears the place,
        // which also empties MediaImage.
        binding.mediaCloseButton.setOnClickListener {
            binding.mediaView.visibility = View.GONE
            selectedPlaceState.value = null
        }
        // Logs a FullscreenMediaModal view with type "navigation" and the place id each time media
        // is shown.
        val params = mapOf("type" to "navigation", "id" to place.id)
        AnalyticsManager.logModalView("FullscreenMediaModal", AnalyticsManager.buildEventParams(params))
    }

    companion object {
        /** The fragment's delegated properties ([binding]), read by the listeners that reach the binding through its delegate. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IndoorNavFragment::binding)

        /** The fragment's view model, as its composable contents and collectors in app.nav.ui read it. */
        @JvmStatic
        fun viewModelOf(fragment: IndoorNavFragment): IndoorNavViewModel = fragment.viewModel

        fun logSelfGuidedDismissAction(selfGuidedType: String, action: String, ipsValid: Boolean?) {
            val params = mutableMapOf<String, Any>("selfGuidedType" to selfGuidedType, "action" to action)
            // ipsValid is added to the event only when it is known; a null leaves the key out.
            if (ipsValid != null) {
                params["ipsValid"] = ipsValid
            }
            AnalyticsManager.logEvent("SelfGuidedDismissAction", params)
        }
    }

    /** [MediaImage] for the restart scope that app.ui.routes.RouteContentLambda keeps for this fragment (route 3). */
    @Composable
    fun ScreenContent() = MediaImage()
}
