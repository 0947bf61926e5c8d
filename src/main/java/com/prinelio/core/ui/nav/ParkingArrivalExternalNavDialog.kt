/*
 * Shows a Hilt-injected dialog that asks whether to start external navigation to a destination,
 * with its Compose content drawn from ParkingArrivalExternalNavViewModel. When the view is
 * created, it starts DialogObserverCoroutine on the view model and collects modalFlow for the
 * view's lifecycle through ExternalNavResultCollector. The composable tree reads modalState and
 * renders nothing until the view model sets it. It then builds the modal with two remembered
 * callbacks that send button taps back to the view model.
 */
package com.prinelio.core.ui.nav

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.lambdas2.ParkingArrivalExternalNavCallback
import com.prinelio.core.ui.base.DialogObserverCoroutine
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.navigation.ActionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.nav.ui.ExternalNavDialogButtons
import app.nav.ui.ExternalNavResultCollector
import app.nav.ui.HiltParkingArrivalExternalNavDialogBase

@AndroidEntryPoint
class ParkingArrivalExternalNavDialog : HiltParkingArrivalExternalNavDialogBase() {
    val viewModel: ParkingArrivalExternalNavViewModel by viewModels()
    @Inject lateinit var actionHandler: ActionHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DialogObserverCoroutine(viewModel, this).run()
        // modalFlow is a StateFlow that starts as null, so the collector first receives null
        // before any route list is posted.
        collectInViewLifecycle(viewModel.modalFlow, ExternalNavResultCollector(this))
    }

    override fun createContent(): @Composable (() -> Unit) =
        { ExternalNavContent() }

    @Composable
    fun ExternalNavContent(model: ParkingArrivalExternalNavViewModel = viewModel()) {
        // Reading a Compose State's value inside a composable subscribes to it, so the dialog
        // recomposes whenever the view model replaces modalState. While it is null the body stays
        // empty.
        val state = model.modalState.value
        if (state != null) {
            // The callback index selects which of the two modal actions runs on the view model.
            val onConfirm = remember(model) { ParkingArrivalExternalNavCallback(model, 0) }
            // Both callbacks are keyed on model, so the same objects survive recompositions and
            // are rebuilt only when a different view model is passed in.
            val onDismiss = remember(model) { ParkingArrivalExternalNavCallback(model, 1) }
            ExternalNavModal(state.imageUrl, state.externalDestinationName, onConfirm, onDismiss)
        }
    }

    @Composable
    fun ExternalNavModal(
        imageUrl: String?,
        destinationName: String,
        onConfirm: () -> Any?,
        onDismiss: () -> Any?
    ) {
        // The message string resource is formatted with destinationName as its argument. The
        // buttons slot invokes ExternalNavDialogButtons directly with the current composer.
        ModalContent(
            imageUrl = imageUrl,
            title = stringResource(2131821291),
            message = stringResource(2131821539, destinationName),
            buttons = { ExternalNavDialogButtons(onConfirm, onDismiss).invoke(androidx.compose.runtime.currentComposer, 0) }
        )
    }
}
