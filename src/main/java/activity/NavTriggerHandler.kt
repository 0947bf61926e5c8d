/*
 * Routes navigation callbacks to an activity. One class serves as a single-argument function for
 * several observers and picks its behaviour by kind. Kind 0 consumes a pending place trigger and
 * may start a route action. Kind 1 records a location choice and launches a location services
 * check. Every other kind dispatches a LegacyNavTrigger to fragments, web pages, activities or the
 * action handler. Each branch casts the argument to the type it expects, so pairing a kind with
 * the wrong argument fails with a ClassCastException.
 */
package activity

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.nav.LocationServicesCheck
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import kotlinx.coroutines.launch
import app.nav.ui.PlaceRouteAction

class NavTriggerHandler(
    val activity: BaseActivity,
    val kind: Int
) : (Any?) -> Unit
{
    override fun invoke(p1: Any?) {
        when(kind) {

            0 -> {
                val query = p1 as Int?
                val viewModel = activity.startNavViewModelLazy.value as StartNavViewModel
                val placeNavTrigger = viewModel.placeNavTrigger
                // Retries compareAndSet until the value it read is still current, so the trigger
                // is cleared even if another writer changes it in between; the clearing happens
                // whether or not a query was given.
                do {
                } while (!placeNavTrigger.compareAndSet(placeNavTrigger.value, null))
                if (query != null) {
                    // The route action runs on the view model's scope, so it lives as long as the
                    // view model rather than this handler.
                    viewModel.viewModelScope.launch { PlaceRouteAction(viewModel, query).run() }
                }
            }

            1 -> {
                val isCurrentLocation = p1 as Boolean
                val activityBaseViewModel = activity.startNavViewModelLazy.value as StartNavViewModel
                activityBaseViewModel.disclosureShown = isCurrentLocation
                // The overlay is reset to LocatingOverlay(false) only when the flag is true, but
                // the services check below is launched in both cases with the same flag.
                if (isCurrentLocation) {
                    do {
                    } while (!activityBaseViewModel.locatingOverlay.compareAndSet(
                            activityBaseViewModel.locatingOverlay.value,
                            StartNavViewModel.LocatingOverlay(false)
                        ))
                }
                activityBaseViewModel.viewModelScope.launch(
                    block = LocationServicesCheck(
                        isCurrentLocation,
                        activityBaseViewModel
                    )
                )
            }

            else -> {
                val consumed = p1 as LegacyNavTrigger
                // A trigger that was already handled is ignored, so delivering the same object
                // again does nothing.
                if (consumed.consumed) {
                    return
                }
                if (consumed is LegacyNavTrigger.Back) {
                    activity.handleNavTrigger(NavTrigger.Back)
                } else if (consumed is LegacyNavTrigger.PopupFragment) {
                    val fa = activity
                    // Popup fragments are shown only on MainActivity; on any other activity the
                    // trigger is still marked consumed with no effect.
                    if (fa is MainActivity) {
                        val sheet = consumed.fragment
                        val mainActivity = fa
                        mainActivity.showPopupFragment(sheet)
                    }
                } else if (consumed is LegacyNavTrigger.DialogFragment) {
                    consumed.dialogFragment.show(activity.supportFragmentManager, "")
                } else if (consumed is LegacyNavTrigger.WebView) {
                    val handler = activity.actionHandler()
                    handler.openWebPage(
                        activity,
                        consumed.url,
                        consumed.titleRes,
                        consumed.interceptClicks
                    )
                } else if (consumed is LegacyNavTrigger.ChromeTab) {
                    activity.actionHandler().openCustomTab(activity, consumed.url, null, null)
                } else if (consumed is LegacyNavTrigger.LevelParking) {
                    val intent = Intent(activity, LevelParkingActivity::class.java)
                    intent.putExtra("siteId", consumed.siteId)
                    activity.startActivity(intent)
                } else if (consumed is LegacyNavTrigger.SpotParking) {
                    activity.handleNavTrigger(NavTrigger.Action("gozio://open/parking/${consumed.siteId}"))
                } else if (consumed is LegacyNavTrigger.SavedParking) {
                    activity.actionHandler().openNavBarTab(activity, NavBarAction.SAVED_PARKING)
                } else {
                    if (consumed !is LegacyNavTrigger.URI) {
                        // Any subtype not listed above throws here, before the consumed flag is
                        // set.
                        throw NoWhenBranchMatchedException()
                    }
                    activity.actionHandler().tryOpenExternal(activity, consumed.uri)
                }
                // Set only after the dispatch returns, so a branch that throws leaves the trigger
                // unconsumed.
                consumed.consumed = true
            }

        }
    }

}
