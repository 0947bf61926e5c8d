/*
 * Bundles many unrelated UI, navigation and data actions behind one zero-argument function object,
 * so a single class can serve many call sites that would otherwise each need a lambda. Each
 * instance is built once, through either constructor, with an opcode and up to three untyped
 * operands. Later, invoke dispatches on the opcode and casts each operand to the type that branch
 * expects. Some branches return a value the caller uses (a map click node, a boolean distance
 * check, an API service); the rest return Unit. The operands are fixed at construction, so
 * repeated calls act on the same captured objects and on any state they hold, such as a counter
 * reference or a MutableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.compose.lambdas.ToStringAppender
import app.indoor.pcap.TooltipDismissTask
import androidx.compose.foundation.pager.PagerState
import app.placesearch2.SheetExpandLambda
import app.ui.indoor.WindowListCollector
import app.ui.insets.MapFragmentActionLambda
import app.welcome.WelcomeRefreshCoroutine
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.data.networking.createHttpClientBuilder
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.networking.gz.interceptor.GZSessionRequestInterceptor
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.worker.pcap.PcapRegistrationWorker
import com.prinelio.core.data.worker.pcap.PcapUploadWorker
import com.prinelio.core.databinding.FragmentMapContainerBinding
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.link.CalendarEvent
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.appointment.AppointmentFragment
import com.prinelio.core.ui.appointment.AppointmentViewModel
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.debug.pcap.PcapUploadViewModel
import com.prinelio.core.ui.indoor.TooltipDialog
import com.prinelio.core.ui.indoor.TooltipDialogViewModel
import com.prinelio.core.ui.media.MediaViewModel
import com.prinelio.core.ui.media.trackPageChange
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import com.prinelio.core.ui.places.search.AnchorSheetExpander
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel
import com.prinelio.core.ui.welcome.ContinueNavDialog
import com.prinelio.core.ui.welcome.WelcomeDialog
import com.prinelio.core.ui.welcome.WelcomeViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.copyToClipboard
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.extensions.toGZMMapPoint
import com.prinelio.core.util.hasPermissions
import com.prinelio.ips.GZMLocation
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * A `() -> Any?` shared by several call sites: [opcode] selects the action to run and
 * [operand0], [operand1] and [operand2] hold the values it works on.
 */
class TaggedActionThunk : Function0<Any?> {
    /**
     * Chooses the branch that invoke runs: the values 0 through 24 each have their own branch, and
     * any other value falls through to the permission branch at the end.
     */
    @JvmField
    val opcode: Int

    /**
     * The operands are stored untyped, so passing the wrong type for the chosen opcode only fails
     * at the cast when invoke runs, not when the object is built.
     */
    @JvmField
    val operand0: Any?

    @JvmField
    val operand1: Any?

    @JvmField
    val operand2: Any?

    // The boolean only selects this overload, which takes operand1 before operand2.
    constructor(opcode: Int, operand0: Any?, operand1: Any?, operand2: Any?, marker: Boolean) {
        this.opcode = opcode
        this.operand0 = operand0
        this.operand1 = operand1
        this.operand2 = operand2
    }

    /**
     * This overload takes operand2 before operand1, so call sites using it must pass the arguments
     * in that order; both constructors fill the same four fields.
     */
    constructor(operand0: Any?, operand2: Any?, operand1: Any?, opcode: Int) {
        this.opcode = opcode
        this.operand0 = operand0
        this.operand2 = operand2
        this.operand1 = operand1
    }

    /**
     * Casts to generic and function types cannot check their type arguments at runtime because of
     * erasure, so a mismatched parameter type shows up only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                // Creates a map click listener node over the applier's current GoogleMap, with
                // operand2 as the listener and operand1 as the node's third argument, and returns
                // the node to the caller.
                val map = (operand0 as MapApplier).map
                val mapListener = operand2 as GoogleMap.(Any?) -> Unit
                MapClickListenerNode<Any>(map, mapListener, operand1 as Any)
            }
            1 -> {
                // Passes the pager's current page to trackPageChange, together with the media view
                // model and the shared page-index state.
                val page: Int = (operand0 as PagerState).currentPage
                val mediaVm: MediaViewModel = operand2 as MediaViewModel
                val pageIndex: MutableState<Int?> = operand1 as MutableState<Int?>
                trackPageChange(mediaVm, pageIndex, page)
                Unit
            }
            2 -> {
                // Returns true only when a place is given, it has a map location, and the routing
                // repository accepts the distance from the location in operand1; a null place or
                // null location gives false without consulting the repository.
                val navTarget = operand0 as Place?
                var hasValidDistance = false
                if (navTarget != null) {
                    val mapLocation = navTarget.mapLocation
                    if (mapLocation != null && (operand2 as StartNavViewModel).routingRepository.hasValidDistance(operand1 as GZMLocation, mapLocation)) {
                        hasValidDistance = true
                    }
                }
                hasValidDistance
            }
            3 -> {
                val routingRepository = (operand0 as StartNavViewModel).routingRepository
                val indoorMapPoint = (operand1 as DroppedPin).indoorMapPoint
                val location = operand2 as GZMLocation
                val distance: DoubleArray = routingRepository.routingService.getDistance(
                    location.toGZMMapPoint(),
                    indoorMapPoint.toGZMMapPoint()
                )
                // Treats the pin as reachable unless both distance entries equal -1.0. For
                // example, [-1.0, 42.0] gives true and [-1.0, -1.0] gives false.
                distance[0] != -1.0 || distance[1] != -1.0
            }
            4 -> {
                // Switches the nav bar's visible child tab to the fragment tagged operand2. It
                // reuses a fragment already in the child manager, or else builds one with the
                // factory in operand1.
                val fragment = operand0 as NavBarFragment
                val tag: String = operand2 as String
                val existing = fragment.childFragmentManager.findFragmentByTag(tag) as? BaseFragment
                val target: BaseFragment = existing ?: (operand1 as () -> Any?).invoke() as BaseFragment
                // Does nothing when the target is already the current tab, so selecting the same
                // tag again neither adds a duplicate nor calls the resume hooks again.
                if (fragment.parentTab != target) {
                    fragment.parentTab?.onViewReady()
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    val previous = fragment.parentTab
                    if (previous != null) {
                        transaction.hide(previous)
                    }
                    // A fragment found by tag is only shown. A new one is added under the tag so
                    // that the next lookup finds it instead of creating another.
                    if (existing == null) {
                        transaction.add(2131296830, target, tag)
                    } else {
                        transaction.show(target)
                    }
                    transaction.commit()
                    // parentTab is updated right after the commit, so later calls compare against
                    // the new tab and hide it when they switch away.
                    fragment.parentTab = target
                    // runOnResume is called here only while the host is at least RESUMED; in any
                    // earlier state the call is skipped.
                    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        fragment.parentTab?.runOnResume()
                    }
                }
                Unit
            }
            5 -> {
                (operand0 as (Any?) -> Any?).invoke(operand1)
                (operand2 as MutableState<Boolean>).value = false
                Unit
            }
            6 -> {
                // Builds a new API service on every call: an HTTP client with a session
                // interceptor built from the context, stash and repository, a fixed base URL, and
                // a Jackson converter.
                val stash = operand2 as EnvironmentDataStash
                val repository = operand1 as DataLoadRepository
                val context = operand0 as Context
                val httpBuilder = createHttpClientBuilder(context, GZSessionRequestInterceptor(context, stash, repository))
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl("https://data.clinicnav.example/")
                retrofitBuilder.client(httpBuilder.build())
                val mapper = jacksonObjectMapper()
                // JavaTimeModule lets java.time types map to and from JSON. Disabling
                // ADJUST_DATES_TO_CONTEXT_TIME_ZONE keeps parsed offsets as received instead of
                // shifting them to the mapper's time zone.
                mapper.registerModule(JavaTimeModule())
                mapper.disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                val jacksonCF = JacksonConverterFactory.create(mapper)
                retrofitBuilder.addConverterFactory(jacksonCF)
                val retrofit = retrofitBuilder.build()
                retrofit.create(GZApiService::class.java)
            }
            7 -> {
                // Passes only the action's id to the saved-items delete callback; the rest of the
                // action object is not forwarded.
                val onDelete = (operand0 as BaseSavedItemsFragment.SavedItemsData<Any?, Any?>).onItemDeleteClick
                val action = operand1 as PhysicianWithAppointmentAction
                onDelete.invoke(action.id)
                Unit
            }
            8 -> {
                // Reads the center once, hands that value to the first callback, and then runs the
                // second callback.
                val center: LatLng = (operand1 as MutableState<LatLng>).value
                (operand0 as (LatLng) -> Any?).invoke(center)
                (operand2 as () -> Any?).invoke()
                Unit
            }
            9 -> {
                // Sets up the indoor map view using the binding's container, the saved state in
                // operand1 and the fragment's own arguments.
                val indoorMapFragment = operand0 as IndoorMapFragment
                val inflater = indoorMapFragment.layoutInflater
                val container = (operand2 as FragmentMapContainerBinding).fragmentContainer
                // Inflates the indoor map layout into the container.
                val view = inflater.inflate(2131493007, container, false)
                container.addView(view)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val arguments = indoorMapFragment.arguments
                val childFragmentManager = indoorMapFragment.childFragmentManager
                val getMapConfig = MapFragmentActionLambda(indoorMapFragment, 4)
                // The helper receives both the saved state and the arguments, along with the child
                // fragment manager, and attaches the map fragment through it; the lambda built
                // above is its three-argument callback.
                indoorMapFragment.indoorFragmentHelper.attachMapFragment(operand1 as Bundle?, arguments, childFragmentManager, indoorMapFragment, getMapConfig as (Int, Int?, Int?) -> Unit)
                // Starts collecting the view model's dropped pins into a collector bound to this
                // fragment, after the map fragment has been attached.
                indoorMapFragment.collectInViewLifecycle(indoorMapFragment.indoorViewModel.droppedPins, WindowListCollector(indoorMapFragment))
                Unit
            }
            10 -> {
                // Starts the sheet expansion in the given scope and then runs operand2 without
                // waiting, since launch returns before the expansion completes.
                val state = operand1 as AnchorSheetState
                (operand0 as CoroutineScope).launch { AnchorSheetExpander(state) }
                (operand2 as () -> Any?).invoke()
                Unit
            }
            11 -> {
                // Works the same way as branch 10, but for the scaffold state, with the expansion
                // block built by SheetExpandLambda.
                val state = operand1 as AnchorSheetScaffoldState
                (operand0 as CoroutineScope).launch(block = SheetExpandLambda(state))
                (operand2 as () -> Any?).invoke()
                Unit
            }
            12 -> {
                // Increments the shared counter before the bounds check and moves the pager only
                // while the counter is inside the list. With 3 items and the counter at 1, a call
                // moves to page 2. The next call raises the counter to 3 and does not move, and
                // the counter keeps rising after that.
                val ref: Ref.IntRef = operand0 as Ref.IntRef
                if (++ref.element < (operand2 as List<*>).size) {
                    (operand1 as IndoorNavFragment).binding.selfGuidedPager.setCurrentItem(ref.element, true)
                }
                Unit
            }
            13 -> {
                val detail = operand2 as AppointmentViewModel.CalendarDetail
                val placeName = detail.placeName
                // The title is formatted from a string resource only when a place name is present;
                // otherwise the event gets a null title.
                var title: String? = null
                if (placeName != null) {
                    title = (operand1 as AppointmentFragment).getString(2131820606, placeName)
                }
                val model = operand0 as AppointmentViewModel
                // The analytics event is sent even when no place is selected and no calendar
                // trigger follows.
                AnalyticsManager.trackEvent("AppointmentReminderAction", mapOf("type" to "calendar"))
                val place: Place? = model.selectedPlace.value
                if (place != null) {
                    val navTriggerRepository = model.navTriggerRepository.get()
                    val deepLinkRepository = model.deepLinkRepository.get()
                    val link = deepLinkRepository.createShareLink(place.id, place.name, place.imageUrl)
                    // Uses the short link when there is one and falls back to the full link when
                    // shortLink is null.
                    val shareUrl = link.shortLink ?: link.gozioLink
                    val event = CalendarEvent(detail.startMillis, detail.endMillis, title, detail.location, shareUrl)
                    navTriggerRepository.updateNavTrigger(NavTrigger.AddToCalendar(event))
                }
                Unit
            }
            14 -> {
                // Records the reschedule action first, then opens operand1 as an action URL
                // through the handler resolved for the context.
                AnalyticsManager.trackEvent("AppointmentReminderAction", mapOf("type" to "reschedule"))
                val context = operand2 as Context
                resolveActionHandler(context).openActionUrl(context, operand1 as String)
                Unit
            }
            15 -> {
                val model = operand0 as LocationFilterViewModel
                val context = operand2 as Context
                // Only a NearPostalCode state is validated; any other state, or null entered text,
                // skips the check.
                val nearPostalCode = model.locationState.value as? LocationFilterViewModel.LocationFilterState.NearPostalCode
                val postalCode = nearPostalCode?.enteredText
                // The text must be exactly five ASCII digits. For example, "1234" and "12345-6789"
                // show the toast, while "12345" does not. The callback in operand1 runs in every
                // case.
                if (postalCode != null && !Regex("^[0-9]{5}$").matches(postalCode)) {
                    Toast.makeText(context, context.getString(2131820986), Toast.LENGTH_SHORT).show()
                }
                (operand1 as () -> Any?).invoke()
                Unit
            }
            16 -> {
                (operand0 as BaseFilterSingleSelectViewModel<Any?>).onSelectionChanged(operand1)
                val dispatcher = operand2 as OnBackPressedDispatcher?
                dispatcher?.onBackPressed()
                Unit
            }
            17 -> {
                // Chooses one of three paths from the modal state, in this order of precedence:
                // saving parking, continuing navigation, or dismissing. Each path first sets the
                // analytics action.
                val modalState = operand0 as WelcomeViewModel.WelcomeModalState
                val model = operand2 as WelcomeViewModel
                val liveData = model.liveData
                if (modalState.saveParkingAllowed) {
                    model.analyticsAction = "parking"
                    val site = model.selectedSite
                    // Maps the site's parking type to a nav trigger. A missing site or
                    // ParkingType.NONE falls back to a Back trigger.
                    val nav: LegacyNavTrigger? = if (site != null) {
                        when (site.parkingType) {
                            ParkingType.LEVEL -> LegacyNavTrigger.LevelParking(site.id)
                            ParkingType.SPOT -> LegacyNavTrigger.SpotParking(site.id)
                            ParkingType.NONE -> null
                        }
                    } else {
                        null
                    }
                    liveData.value = nav ?: LegacyNavTrigger.Back()
                } else if (modalState.destinationName != null) {
                    model.analyticsAction = "continue navigation"
                    val dialog = operand1 as WelcomeDialog
                    (dialog.requireActivity() as BaseActivity).startNavViewModelLazy.value.let { vm -> vm.viewModelScope.launch { vm.loadSavedParking() } }
                    dialog.dismiss()
                } else {
                    model.analyticsAction = "dismiss"
                    val currentModalState = model.modalState
                    if (model.destinationName != null) {
                        val value = currentModalState.value
                        if (value == null || !value.saveParkingAllowed || model.analyticsAction == "parking") {
                            model.viewModelScope.launch(block = WelcomeRefreshCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // Back is set first. When the continue-navigation dialog trigger below is
                    // posted, it is set after Back and becomes the live data's current value.
                    liveData.value = LegacyNavTrigger.Back()
                    if (model.destinationName != null) {
                        val value = currentModalState.value
                        if (value != null && value.saveParkingAllowed && model.analyticsAction != "parking") {
                            liveData.value = LegacyNavTrigger.DialogFragment(ContinueNavDialog())
                        }
                    }
                }
                Unit
            }
            18 -> {
                val linkList = operand2 as DashboardCardData.LinkList
                val title = linkList.card.title
                (operand0 as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(linkList, title, operand1 as String, null, emptyMap<Any?, Any?>())
                Unit
            }
            19 -> {
                (operand0 as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(operand2 as DashboardCardData.SavedPlaces, operand1 as String, "gozio://open/places/saved", null, emptyMap<Any?, Any?>())
                Unit
            }
            20 -> {
                (operand0 as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(operand2 as DashboardCardData.SavedProviders, operand1 as String, "gozio://open/doctors/saved", null, emptyMap<Any?, Any?>())
                Unit
            }
            21 -> {
                // The point callback runs only when a point is set, while the back press happens
                // in both cases.
                val point: Point? = (operand2 as MutableState<Point?>).value
                if (point != null) {
                    (operand1 as (Point) -> Any?).invoke(point)
                }
                val dispatcher = operand0 as OnBackPressedDispatcher?
                dispatcher?.onBackPressed()
                Unit
            }
            22 -> {
                val notes: String = (operand1 as MutableState<String>).value
                val model = operand0 as PcapUploadViewModel
                // The isUploading flag keeps a repeated tap from scheduling a second upload, but
                // the operand2 callback still runs on every call.
                if (!model.isUploading) {
                    model.isUploading = true
                    val pcapsRepository = model.pcapsRepository
                    val newPcapState = pcapsRepository.newPcapState
                    // Appends the notes to the pending pcap atomically.
                    do {
                        val current = newPcapState.value
                        val updated = current?.copy(notes = ToStringAppender.append(current.notes, notes))
                    } while (!newPcapState.compareAndSet(current, updated))
                    // The workers are scheduled from newPcapFlow's value, read after the notes
                    // update. When that value is null, no work is enqueued.
                    val pcap = pcapsRepository.newPcapFlow.value
                    if (pcap != null) {
                        GZLog.External.log("Creating worker to upload current recording pcap", null)
                        val pcapJson = Json.encodeToString(NewPcap.serializer(), pcap)
                        // Both requests wait for a connected network and have an initial delay of
                        // 30000 ms, which is 30 seconds.
                        val constraintsBuilder = Constraints.Builder()
                        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
                        val constraints = constraintsBuilder.build()
                        val workManager = WorkManager.getInstance(pcapsRepository.context)
                        // Only the registration request carries the pcap as JSON input data; the
                        // upload request gets no input data here.
                        val registrationRequest = OneTimeWorkRequest.Builder(PcapRegistrationWorker::class.java)
                            .setInputData(workDataOf("pcapJson" to pcapJson))
                            .setConstraints(constraints)
                            .setInitialDelay(30000L, TimeUnit.MILLISECONDS)
                            .build()
                        val continuation = workManager.beginWith(registrationRequest)
                        val uploadRequest = OneTimeWorkRequest.Builder(PcapUploadWorker::class.java)
                            .setConstraints(constraints)
                            .setInitialDelay(30000L, TimeUnit.MILLISECONDS)
                            .build()
                        // The upload is chained after registration, so WorkManager runs it only
                        // once registration has succeeded.
                        continuation.then(uploadRequest).enqueue()
                    }
                }
                (operand2 as () -> Any?).invoke()
                Unit
            }
            23 -> {
                val model = operand2 as TooltipDialogViewModel
                val dialog = operand1 as TooltipDialog
                (operand0 as CoroutineScope).launch { TooltipDismissTask(model, dialog).run() }
                Unit
            }
            24 -> {
                val linkLabel: String = (operand2 as ActionLink).label
                val context = operand0 as Context
                val clipLabel: String = context.getString(2131821320)
                // Copies the link's label to the clipboard under a clip label taken from
                // resources, passing a second resource string to copyToClipboard.
                copyToClipboard(context, clipLabel, linkLabel, context.getString(2131820807))
                val onCopied = operand1 as (() -> Any?)?
                onCopied?.invoke()
                Unit
            }
            else -> {
                // Any opcode not matched above lands here. When hasPermissions returns false, the
                // callback stored in the state receives false and nothing is launched; otherwise
                // the launcher requests the two Bluetooth permissions.
                if (!hasPermissions(operand0 as Context)) {
                    (operand1 as MutableState<(Boolean) -> Any?>).value.invoke(false)
                } else {
                    val permissions = arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                    (operand2 as ManagedActivityResultLauncher<Array<String>, *>).launch(permissions)
                }
                Unit
            }
        }
    }
}
