/*
 * Handles three click actions, chosen by kind, and casts first and second to the types each action
 * needs. Kind 0 dismisses an optional dialog and publishes the newest pcap file name to the indoor
 * navigation view model. Kind 1 selects a parking-level POI in an adapter. Any other kind
 * dismisses a dialog and, if there is a saved parking, launches a start-parking step in the
 * start-navigation view model's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.nav.ui.StartParkingLambda
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.parking.level.selector.ParkingLevelsAdapter
import kotlinx.coroutines.launch

class NavDialogClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    constructor(first: AlertDialog?, second: IndoorNavFragment, z: Boolean) : this(0, first, second)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (first as AlertDialog?)?.dismiss()
                val viewModel = (second as IndoorNavFragment).viewModel
                val route = viewModel.pcapsRepository.newPcapFlow.value
                // If there is no newest pcap, the upload file is set to null.
                viewModel.pcapUploadFile.value = route?.fileName
            }
            1 -> {
                val adapter = first as ParkingLevelsAdapter
                val poi = second as Poi
                // The list is redrawn only when the selection changes, but selectLevel still runs
                // on every click once a building is set.
                if (adapter.selectedPoi != poi) {
                    adapter.selectedPoi = poi
                    adapter.notifyDataSetChanged()
                }
                adapter.building?.let { adapter.selectLevel(it, poi) }
            }
            else -> {
                (first as Dialog).dismiss()
                val viewModel = (second as BaseActivity).startNavViewModel.value
                viewModel.getSavedParking()?.let { parking ->
                    viewModel.viewModelScope.launch {
                        StartParkingLambda(viewModel, parking)
                    }
                }
            }
        }
    }
}
