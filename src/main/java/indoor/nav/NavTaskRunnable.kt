/*
 * Runs several unrelated deferred jobs through one Runnable, chosen by an integer mode, with four
 * untyped slots that each branch casts to what it needs. Mode 0 turns a navigation engine event
 * into analytics, view-model flags, and direction or end-of-navigation updates. Mode 1 cancels a
 * WorkManager item and reschedules, and modes 2 and 3 call native floor-marker routines. Mode 4
 * and all other modes launch a Trusted Web Activity through a TwaLauncher. Callers must fill the
 * slots in the order each branch casts them, or the cast throws at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package indoor.nav

import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import app.ui.lambdas2.TaskRunnable
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMNavEvent
import com.prinelio.map.GZMNavIcon
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several deferred tasks, chosen by [mode].
 */
class NavTaskRunnable (private val mode: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?) : Runnable {

    /**
     * This builds a mode 3 task with the latch in the third slot and the floor id in the fourth.
     * For example, (view, hashes, "F1", latch) becomes first=view, second=hashes, third=latch,
     * fourth="F1".
     */
    constructor(mapView: GZMMapViewNative, destinationHashes: LongArray, floorId: String, doneSignal: CountDownLatch
    ) : this(3, mapView, destinationHashes, doneSignal, floorId)

    override fun run() {
        when (mode) {
            0 -> {
                // Without the nav fragment, the event is dropped, including its analytics.
                val frag = (first as IndoorMapWindowFragment).indoorNavFragment ?: return
                val event = second as GZMNavEvent
                val icon = third as GZMNavIcon
                val instructions = fourth as String

                // Log navigation events to analytics
                val navModel = frag.viewModel
                when (event) {
                    GZMNavEvent.LOCATION_UNKNOWN,
                    GZMNavEvent.NO_ACTIVE_ROUTE,
                    GZMNavEvent.UNABLE_TO_GET_ROUTE,
                    GZMNavEvent.OFF_ROUTE,
                    GZMNavEvent.PAUSE,
                    GZMNavEvent.WRONG_WAY,
                    GZMNavEvent.NEEDS_MORE_LANDMARKS -> {
                        // Only these problem events are sent to analytics, each with the
                        // destination's id and name.
                        val attributes = mapOf<String, Any>(
                            "navEvent" to event,
                            "destinationPoiId" to navModel.destinationPoiId,
                            "destinationPoiName" to navModel.destinationName,
                        )
                        AnalyticsManager.trackEvent("NavEvent", attributes)
                    }
                    else -> {}
                }

                // Any other event clears the matching flag, so the next OFF_ROUTE or WRONG_WAY
                // counts as new and may alert again.
                if (event != GZMNavEvent.OFF_ROUTE) {
                    navModel.offRoute = false
                }
                if (event != GZMNavEvent.WRONG_WAY) {
                    navModel.wrongWayShown = false
                }
                // The engine ends the navigation when the user reaches the route's end: the arrival.
                if (event == GZMNavEvent.END_NAVIGATION) navModel.confirmArrival()
                val navLocationState = navModel.alertsEnabledFlow
                when (event) {
                    GZMNavEvent.LOCATION_UNKNOWN -> {
                        navModel._showLocationUnavailable.value = navLocationState.value
                    }

                    GZMNavEvent.NO_ACTIVE_ROUTE -> {
                        // The end event records whether the route node is a parking node.
                        navModel._navEndEvent.value = (IndoorNavViewModel.NavEndEvent(navModel.routeNode is RouteNode.Parking))
                    }
                    GZMNavEvent.OFF_ROUTE -> {
                        // Trace with alerts on: the first OFF_ROUTE sees offRoute false, so the
                        // banner alerts, rerouting is set and offRoute becomes true. A repeated
                        // OFF_ROUTE posts the banner without an alert until some other event
                        // resets the flag.
                        navModel._navDirections.value = (
                            IndoorNavViewModel.NavDirections(icon, instructions,
                                navLocationState.value && !navModel.offRoute)
                        )
                        if (!navModel.offRoute) {
                            navModel._isRerouting.value = true
                            navModel.offRoute = true
                        }
                    }
                    GZMNavEvent.WRONG_WAY -> {
                        // WRONG_WAY alerts once per episode in the same way, tracked by
                        // wrongWayShown.
                        navModel._navDirections.value = (
                            IndoorNavViewModel.NavDirections(icon, instructions,
                                navLocationState.value && !navModel.wrongWayShown)
                        )
                        if (!navModel.wrongWayShown) {
                            navModel._isRerouting.value = true
                            navModel.wrongWayShown = true
                        }
                    }
                    GZMNavEvent.PAUSE, GZMNavEvent.NEEDS_MORE_LANDMARKS -> {
                        // Both events drop the route marker and mark rerouting.
                        navModel.routeMarker = null
                        navModel._isRerouting.value = true
                    }
                    else -> {
                        // Other events, END_NAVIGATION included, update the banner unless
                        // navigation is paused. The banner alerts only for UNABLE_TO_GET_ROUTE
                        // when alerts are enabled.
                        if (!navModel.navPaused) {
                            navModel._navDirections.value = (
                                IndoorNavViewModel.NavDirections(icon, instructions,
                                    navLocationState.value && event == GZMNavEvent.UNABLE_TO_GET_ROUTE)
                            )
                        }
                    }
                }
            }
            1 -> {
                // Cancel the work on every scheduler
                val schedulers = first as List<Scheduler>
                for (scheduler in schedulers) {
                    // Only the spec id is passed, so the generation in the WorkGenerationalId
                    // plays no part in the cancel.
                    scheduler.cancel((second as WorkGenerationalId).workSpecId)
                }
                val workDatabase: WorkDatabase = fourth as WorkDatabase
                // After cancelling, the schedulers are given the configuration and database to
                // schedule eligible work again.
                Schedulers.schedule(third as Configuration, workDatabase, schedulers)
            }
            // Mode 2 puts the floor id in the third slot and the latch in the fourth, the reverse
            // of mode 3.
            2 -> GZMMapViewNative.updateFloorMarkers(first as GZMMapViewNative,
                second as LongArray, third as GZMFloorMapId, fourth as CountDownLatch)
            3 -> GZMMapViewNative.createMarkerFromModelNative(first as GZMMapViewNative,
                second as LongArray, fourth as String, third as CountDownLatch)
            4->{//TwaLauncher
                val launcher = first as TwaLauncher
                val mSession = launcher.mSession
                // This throws IllegalStateException when the launcher has no session.
                check (mSession != null) {
                    ("mSession is null in launchWhenSessionEstablished")
                }
                val twaIntent = second as TrustedWebActivityIntentBuilder
                val strategy = third as SplashScreenStrategy?
                val onClientConnected = fourth as Runnable?
                if (strategy != null) {
                    // With a splash strategy, the builder is configured first and a TaskRunnable
                    // built with mode 11 is passed along. Without a strategy,
                    // launchWhenSplashScreenReady is called directly with the same builder and
                    // callback.
                    strategy.configureTwaBuilder(twaIntent, mSession, TaskRunnable(launcher, twaIntent, onClientConnected, 11))
                } else {
                    launcher.launchWhenSplashScreenReady(twaIntent, onClientConnected)
                }

            }
            //FallbackStrategy invocation
            else->
            {
                // The fallback strategy gets the launcher's context and provider package along
                // with the intent builder and optional callback.
                val launcher = first as TwaLauncher
                (second as TwaLauncher.FallbackStrategy)
                    .launch(launcher.mContext, third as TrustedWebActivityIntentBuilder,
                        launcher.mProviderPackage, fourth as Runnable?)
            }

        }
    }
}
