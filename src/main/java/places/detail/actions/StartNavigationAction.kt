/*
 * Runs one of two panel actions. The choice depends on which constructor was used, because both
 * constructors take the same two values in swapped order. The context-first form finds the base
 * activity's start-navigation view model and launches coroutines that update the favorite and
 * start navigation to a place or a dropped pin. The panel-data-first form passes the current
 * detail to the panel's edit callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.nav.ui.DroppedPinRouteAction
import app.nav.ui.favoriteUpdate
import app.nav.ui.LoadPlaceLambda
import app.nav.ui.StartParkingLambda
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.util.extensions.findBaseActivity
import kotlinx.coroutines.launch

class StartNavigationAction : () -> Unit {
    /**
     * Set only by the constructors: 0 for the context-first form and 1 for the panel-data-first
     * form. invoke treats any nonzero value as edit.
     */
    private val kind: Int
    private val panelData: LocationDetailPanelData
    private val context: Context

    constructor(context: Context, panelData: LocationDetailPanelData) {
        this.kind = 0
        this.context = context
        this.panelData = panelData
    }

    constructor(panelData: LocationDetailPanelData, context: Context) {
        this.kind = 1
        this.panelData = panelData
        this.context = context
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val baseActivity = context.findBaseActivity()
                if (baseActivity != null) {
                    // Reading value creates the lazy view model on first use. If there is no base
                    // activity or no view model, the action does nothing.
                    val vm = baseActivity.startNavViewModelLazy.value as StartNavViewModel?
                    if (vm != null) {
                        val data = panelData.detail
                        if (data is LocationDetail.PlaceData) {
                            // The favorite update and the navigation launch below are separate
                            // coroutines in the same scope, so this code does not fix the order in
                            // which they finish.
                            vm.viewModelScope.launch { vm.favoriteUpdate(data) }
                            if (data.isParking) {
                                // A parking place starts parking navigation from the saved parking
                                // pin when one exists. Otherwise it falls back to loading the
                                // place by id, the same as for a non-parking place.
                                val pin = vm.getSavedParking()
                                if (pin != null) {
                                    vm.viewModelScope.launch { StartParkingLambda(vm, pin) }
                                } else {
                                    vm.viewModelScope.launch { LoadPlaceLambda(vm, data.id, null) }
                                }
                            } else {
                                vm.viewModelScope.launch { LoadPlaceLambda(vm, data.id, null) }
                            }
                        } else if (data is LocationDetail.PinData) {
                            // A dropped pin builds a route from its pin. A detail that is neither
                            // a place nor a pin is ignored.
                            vm.viewModelScope.launch { DroppedPinRouteAction(vm, data.pin, null).run() }
                        }
                    }
                }
            }

            else -> panelData.onEditClick(panelData.detail)
        }
    }
}
