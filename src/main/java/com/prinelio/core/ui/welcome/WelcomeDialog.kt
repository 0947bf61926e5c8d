/*
 * Shows the welcome modal for a place as a Compose dialog and passes its button presses and
 * cancellation to WelcomeViewModel. renderWelcome reads the view model's modal state and picks one
 * of three option modes from the parking flags. renderDialog turns that mode into a description
 * and button labels. Nothing is drawn until the view model has filled modalState.
 */
package com.prinelio.core.ui.welcome

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinelio.core.R
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.base.observeDialog
import com.prinelio.core.ui.nav.StartNavViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.welcome.OptionButtonsContent
import app.welcome.WelcomeDialogHiltBase
import app.welcome.WelcomeDialogOptions

@AndroidEntryPoint
class WelcomeDialog : WelcomeDialogHiltBase() {

    /**
     * renderWelcome gets its view model through the Compose viewModel() default, not through this
     * property.
     */
    private val welcomeViewModel: WelcomeViewModel by viewModels()
    private val startNavViewModel: StartNavViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeDialog(welcomeViewModel)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Offers to continue navigation to a known destination when parking could be saved,
        // unless the modal was opened for the "parking" action.
        val viewModel = welcomeViewModel
        // destinationName is set only when the active route ends on the current site.
        // analyticsAction is "parking" after either save or update parking, because
        // onUpdateParking delegates to onSaveParking.
        if (viewModel.destinationName != null) {
            val modalState = viewModel.modalState.value
            if (modalState != null && modalState.saveParkingAllowed && viewModel.analyticsAction != "parking") {
                viewModel.navTrigger.post(LegacyNavTrigger.DialogFragment(ContinueNavDialog()))
            }
        }
    }

    override fun createContent(): @Composable (() -> Unit) = @Composable {
        renderWelcome()
    }

    @Composable
    fun renderWelcome(welcomeViewModel: WelcomeViewModel = viewModel()) {
        // Draws nothing while modalState is null: either loading has not finished, or neither a
        // parking POI id nor a site id was given.
        welcomeViewModel.modalState.value?.let { modalState ->
            val option = when {
                // saveParkingAllowed false gives NONE whatever the saved flag is; allowed and
                // already saved gives UPDATE_PARKING.
                !modalState.saveParkingAllowed -> WelcomeDialogOptions.NONE
                modalState.parkingAlreadySaved -> WelcomeDialogOptions.UPDATE_PARKING
                else -> WelcomeDialogOptions.SAVE_PARKING
            }

            renderDialog(
                placeName = modalState.placeName,
                imageUrl = modalState.imageUrl,
                option = option,
                nodeName = modalState.destinationName,
                onPrimaryClick = {
                    when {
                        // Repeats the choice made for option, so the action matches the mode the
                        // buttons were built for, and both must change together. dismiss() follows
                        // every primary action, including onNavigateHere, which posts no trigger.
                        !modalState.saveParkingAllowed -> welcomeViewModel.onNavigateHere()
                        modalState.parkingAlreadySaved -> welcomeViewModel.onUpdateParking()
                        else -> welcomeViewModel.onSaveParking()
                    }
                    dismiss()
                },
                onSecondaryClick = {
                    welcomeViewModel.onSkip()
                }
            )
        }
    }

    @Composable
    fun renderDialog(
        placeName: String,
        imageUrl: String?,
        option: WelcomeDialogOptions,
        nodeName: String?,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        // Each Triple holds the description, the primary label resource and an optional secondary
        // label resource. For NONE without a destination name there is no description and Skip is
        // the only button.
        val data = when (option) {
            WelcomeDialogOptions.NONE -> nodeName?.let {
                Triple<String?, Int, Int?>(
                    first = stringResource(R.string.welcome_description_navigation, it),
                    second = R.string.button_navigate_here,
                    third = R.string.button_skip,
                )
            } ?: Triple<String?, Int, Int?>(
                first = null,
                second = R.string.button_skip,
                third = null,
            )

            WelcomeDialogOptions.SAVE_PARKING -> Triple<String?, Int, Int?>(
                first = stringResource(R.string.welcome_description_save_parking),
                second = R.string.button_save_parking,
                third = R.string.button_not_now,
            )

            // Differs from SAVE_PARKING only in its description.
            WelcomeDialogOptions.UPDATE_PARKING -> Triple<String?, Int, Int?>(
                first = stringResource(R.string.welcome_description_update_parking),
                second = R.string.button_save_parking,
                third = R.string.button_not_now,
            )
        }
        val (description, primaryLabel, secondaryLabel) = data

        val buttonContent = @Composable {
            OptionButtonsContent(
                onPrimaryClick = onPrimaryClick,
                primaryLabel = primaryLabel,
                onSecondaryClick = onSecondaryClick,
                secondaryLabel = secondaryLabel
            )
        }
        renderOptionDialogContent(
            imageUrl = imageUrl,
            title = stringResource(R.string.welcome_title, placeName),
            description = description,
            buttonsContent = buttonContent,
        )
    }
}
