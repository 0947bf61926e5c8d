/*
 * Runs one small action per instance, picked by the integer kind given at construction, after
 * casting the stored target to the type that branch expects. The actions range from finding or
 * creating a fragment, building flows, HTTP clients, API services and serializer descriptors, to
 * dismissing dialogs, toggling UI state and enqueuing work. Because the kind fixes the cast, a
 * target of the wrong type for its kind fails with ClassCastException only when invoke runs.
 * Side-effect branches return Unit and the rest return the value they compute; any kind outside 0
 * to 28 falls through to the work-enqueue branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits
import app.dispatch.DispatchFunction
import app.ui.screens.loadProviderFilters
import com.prinelio.auth0.Auth0Module
import com.prinelio.core.data.networking.RestClient
import com.prinelio.core.data.networking.images.CoilInterceptor
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.orchestrator.AppDataMapFlow
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.SavedLocationsFlow
import com.prinelio.core.data.repository.SavedPhysicianIdsFlow
import com.prinelio.core.data.repository.MenuRepository
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.appointment.AppointmentViewModel
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.indoor.IndoorMapVMHelper
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.main.MainViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.ui.parking.spot.ParkingUnavailableDialog
import com.prinelio.core.ui.parking.spot.SpotParkingFragment
import com.prinelio.core.ui.places.NoRouteDialog
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.map.MapBaseFragment
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel
import com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState
import com.prinelio.map.ui.compose.GZMCameraPositionState
import kotlinx.serialization.descriptors.withContext
import dev.chrisbanes.haze.HazeArea
import indoor.nav.DialogClickListener
import kotlinx.coroutines.flow.Flow
import minified.kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.OkHttpClient
import text.TextUtil
import transforms.ModalStateCombiner
import androidx.compose.foundation.pager.PagerState

/**
 * The target is held untyped and only cast inside invoke, so the pairing of kind and target must
 * be right at construction.
 */
class ActionInvoker(val target:Any, val kind:Int):kotlin.jvm.functions.Function0<Any?>  {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Reuses the first NavBarFragment already attached to the activity's fragment
                // manager; only when none is attached is a new instance returned, and this code
                // does not attach it.
                return (this.target as MainActivity).supportFragmentManager.fragments.filterIsInstance<NavBarFragment>().firstOrNull() ?: NavBarFragment()
            }
            1 -> {
                val model = this.target as MainViewModel
                val appUpdateEvents = model.appVersionRepository.get().appUpdateEvents
                val downloadStatus = model.manifestRepository.get().dataDownloadStatus
                val welcomeModalEvents = model.welcomeRepository.get().welcomeModalEvents
                val transform = ModalStateCombiner(4)
                val flows = arrayOf<Flow<*>>(appUpdateEvents, downloadStatus, welcomeModalEvents)
                // combine emits nothing until each of the three sources has emitted at least once,
                // then re-runs the transform on every later emission from any of them.
                return FlowKt.e(combine(appUpdateEvents, downloadStatus, welcomeModalEvents, transform))
            }
            2 -> {
                return (this.target as Auth0Module).context.getString(com.prinelio.core.R.string.auth0_domain)
            }
            3 -> {
                val fragment = this.target as IndoorNavFragment
                val mediaView = fragment.binding.mediaView
                // Checks run in order: a visible media view is closed, otherwise the exit dialog
                // is shown if enabled, otherwise false is returned because this code did nothing;
                // both handled paths return true.
                if (mediaView.visibility == View.VISIBLE) {
                    // An open media view is closed first
                    fragment.binding.mediaCloseButton.callOnClick()
                } else if (fragment.confirmExitEnabled) {
                    val builder = AlertDialog.Builder(fragment.binding.root.context)
                    builder.setMessage(2131820907)
                    builder.setNegativeButton(2131820848, null)
                    // Only the positive button carries a listener; the negative button has none,
                    // so it just closes the dialog.
                    builder.setPositiveButton(2131820849, DialogClickListener(fragment, 1))
                    BaseFragment.showDialog(fragment, builder)
                } else {
                    return false
                }
                return true
            }
            4 -> {
                (this.target as LevelParkingActivity).hideLevelControls(true)
                return Unit
            }
            5 -> {
                return (this.target as GZMCameraPositionState).position.mapId
            }
            6 -> {
                (this.target as ParkingUnavailableDialog).dismiss()
                return Unit
            }
            7 -> {
                (this.target as SpotParkingFragment).parentFragmentManager.popBackStack()
                return Unit
            }
            8 -> {
                // A new OkHttpClient is built on every invocation, with the coil interceptor
                // reading from the given environment stash.
                return OkHttpClient.Builder().addInterceptor(CoilInterceptor(this.target as EnvironmentDataStash)).build()
            }
            9 -> {
                // The service shares the RestClient's existing httpClient rather than building its
                // own.
                return NavisApiService((this.target as RestClient).httpClient)
            }
            10 -> {
                val orchestrator = this.target as JsonLogicOrchestrator
                val currentTime = orchestrator.gzConnectHost.get().currentTimeFlow
                val siteId = orchestrator.locationRepository.get().siteIdFlow
                val userProfile = orchestrator.userProfileRepository.get().dataStore.data
                val favoritesRepository = orchestrator.favoritesRepository
                val favoritesData = favoritesRepository.get().dataStore.data
                // The favorites data store is read twice, once for saved locations and once for
                // saved physician ids, so both derived flows follow the same underlying data.
                val favorites = FlowKt.e(SavedLocationsFlow(favoritesData))
                val favoritesData2 = favoritesRepository.get().dataStore.data
                // AppDataMapFlow receives the five flows in this order: current time, site id,
                // user profile, saved locations, saved physician ids.
                val flows = arrayOf<Flow<*>>(currentTime, siteId, userProfile, favorites, FlowKt.e(SavedPhysicianIdsFlow(favoritesData2)))
                return AppDataMapFlow(flows, orchestrator)
            }
            11 -> {
                (this.target as NoRouteDialog).dismiss()
                return Unit
            }
            12 -> {
                val repository = this.target as DeepLinkRepository
                // The two display names come from different resource classes, the data module's
                // first and the core module's second.
                return listOf(
                    repository.context.getString(com.prinelio.core.data.R.string.com_prinelio_user_authFeature_displayName),
                    repository.context.getString(com.prinelio.core.R.string.com_prinelio_auth_authFeature_displayName)
                )
            }
            13 -> {
                return (this.target as MenuRepository).menuDao.getAll()
            }
            14 -> {
                (this.target as LocationDetailPanelData).onEditNameDismiss.invoke()
                return Unit
            }
            15 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested inside a parent fragment.
                return (this.target as MapBaseFragment).requireParentFragment()
            }
            16 -> {
                return (this.target as PagerState).currentPage
            }
            17 -> {
                val state = this.target as SearchToolbarState
                // Expansion happens only from the collapsed state; when already expanded, focus is
                // left as it is, so repeated calls do not force focus again.
                if (!state.isExpanded.value) {
                    state.isFocused.value = true
                    state.isExpanded.value = true
                }
                return Unit
            }
            18 -> {
                (this.target as IndoorMapVMHelper).cameraUpdate.update { null }
                return Unit
            }
            19 -> {
                // The three branches here return log messages built from the target's string form;
                // nothing else is done.
                return "Area does not overlap us. Skipping... " + (this.target as HazeArea)
            }
            20 -> {
                return "Drawing HazeArea GraphicsLayer: " + (this.target as GraphicsLayer)
            }
            21 -> {
                return "Background Areas observing: " + (this.target as PersistentList<*>)
            }
            22 -> {
                val model = this.target as ProviderDetailViewModel
                // A null state means the detail has not loaded, and then no share is triggered; a
                // non-null value of another type would fail this cast.
                val detail = model.state.value as ProviderDetailViewModel.ProviderDetail?
                if (detail != null) {
                    val navTriggerRepository = model.navTriggerRepository.get()
                    val deepLinkRepository = model.deepLinkRepository.get()
                    val physician = detail.physician
                    // For physician id 123 the web URL is built from the path "open/doctors/123",
                    // and the same id is passed through TextUtil.withPrefix with "d/".
                    val link = deepLinkRepository.buildShareLink(
                        "provider-share",
                        TextUtil.withPrefix(physician.id, "d/"),
                        deepLinkRepository.buildWebUrl("open/doctors/" + physician.id),
                        physician.displayName,
                        imageUrl = physician.imageUrl
                    )
                    // The share link reaches the UI only through the nav trigger repository; this
                    // code does not start the share itself.
                    navTriggerRepository.updateNavTrigger(NavTrigger.Share(link))
                }
                return Unit
            }
            23 -> {
                // True when at least one unpromoted action has an icon URL; an empty list gives
                // false.
                return (this.target as ProviderDetailViewModel.ProviderDetail).unpromotedActions.any { it.iconImageUrl != null }
            }
            24 -> {
                val model = this.target as ProviderFiltersViewModel
                // Loading runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and this call returns Unit at once without waiting.
                model.viewModelScope.launch { loadProviderFilters(model) }
                return Unit
            }
            25 -> {
                (this.target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                return Unit
            }
            26 -> {
                // Returns null when no "contactLink" entry is in the saved state.
                return (this.target as AppointmentViewModel).savedStateHandle.get<String>("contactLink")
            }
            27 -> {
                (this.target as BaseFragment).applyStatusBarAndTrack()
                return Unit
            }
            28 -> {
                val serializer = this.target as PolymorphicSerializer<*>
                // The descriptor is of OPEN polymorphic kind, and its elements are added by the
                // DispatchFunction builder over the same serializer.
                val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, builder = DispatchFunction(serializer, 26) as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit)
                // withContext ties the descriptor to the serializer's base class, so polymorphic
                // descriptors for different base classes stay distinct.
                return descriptor.withContext(serializer.baseClass)
            }
            else -> {
                val continuation = this.target as WorkContinuationImpl
                // The cycle check runs before any database write, so a cyclic chain throws without
                // persisting anything.
                if (WorkContinuationImpl.hasCycles(continuation, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workManagerImpl = continuation.workManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                // The limit check and the insert share one transaction: if either throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls
                // everything back.
                workDatabase.beginTransaction()
                val needsScheduling = try {
                    checkContentUriTriggerWorkerLimits(workDatabase, workManagerImpl.configuration, continuation)
                    val added = EnqueueRunnable.addToDatabase(continuation)
                    workDatabase.setTransactionSuccessful()
                    added
                } finally {
                    workDatabase.endTransaction()
                }
                // Schedulers run only after the commit, and only when addToDatabase reported work
                // that needs scheduling.
                if (needsScheduling) {
                    Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                }
                return Unit
            }
        }
    }
}
