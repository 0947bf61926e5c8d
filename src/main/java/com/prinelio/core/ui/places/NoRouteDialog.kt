/*
 * Shows a dialog with a title, a message of up to five lines and a single OK button that dismisses
 * it. createContent supplies this content as a composable lambda.
 */
package com.prinelio.core.ui.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R
import dagger.hilt.android.AndroidEntryPoint
import app.places.ui.HiltNoRouteDialogBase

@AndroidEntryPoint
class NoRouteDialog : HiltNoRouteDialogBase() {

    override fun createContent(): @Composable () -> Unit = { NoRouteContent() }

    @Composable
    fun NoRouteContent() {
        // Keyed on the dialog instance, the same dismiss lambda survives recompositions instead of
        // being recreated each time.
        val actionThunk = remember(this) {
            { dismiss() }
        }
        NoRouteAlert(actionThunk)
    }

    @Composable
    fun NoRouteAlert(actionThunk: () -> Unit) {
        AlertDialogContent(
            title = stringResource(R.string.no_maps_app_title),
            message = stringResource(R.string.no_maps_app_message),
            messageMaxLines = 5,
            buttonLabel = stringResource(R.string.ok),
            buttonAction = actionThunk
        )
    }
}
