/*
 * Shows a parking-arrival dialog whose title comes from ParkingArrivalViewModel and whose two
 * buttons call finishParking and extendParking. When the view is created, a
 * DialogObserverCoroutine for the view model and this dialog runs in the view lifecycle scope, so
 * it is cancelled when the view is destroyed.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.R
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.nav.ui.HiltParkingArrivalDialogBase
import app.nav.ui.ParkingButtonsComposable
import com.prinelio.core.ui.base.DialogObserverCoroutine
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParkingArrivalDialog : HiltParkingArrivalDialogBase() {

    /**
     * The view model is scoped to this dialog fragment.
     */
    private val viewModel: ParkingArrivalViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            DialogObserverCoroutine(viewModel, this@ParkingArrivalDialog).run()
        }
    }

    override fun composableContent(): @Composable() () -> Unit
    = {
        ParkingArrivalContent()
    }

    @Composable
    fun ParkingArrivalContent(viewModel: ParkingArrivalViewModel = viewModel()) {

        val title = viewModel.modalState.value

        // Only a String modal state is shown as the title; null or any other type becomes an empty
        // title.
        ParkingArrivalLayout(
            title = title as? String ?: "",
            onFirstClick = viewModel::finishParking,
            onSecondClick = viewModel::extendParking
        )
    }

    @Composable
    fun ParkingArrivalLayout(
        title: String,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit
    ) {
        // ParkingButtonsComposable returns a composable lambda, which is invoked here directly
        // with the current composer and a change mask of 0.
        CardContent(
            title = title,
            confirmingText = stringResource(id = R.string.confirm_movement),
            middleContent = {
                ParkingButtonsComposable(
                    onFirstClick,
                    onSecondClick
                ).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        )
    }


}
