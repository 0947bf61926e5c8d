/*
 * Wraps the continue-navigation dialog body in a rounded surface and ties its two buttons to
 * ContinueNavViewModel. Each press first records the choice in pendingAction and then runs the
 * caller's callback, so the view model can report that choice when it is cleared.
 * ContinueNavDialogSurface takes only plain values and lambdas, so it has no dependency on the
 * view model.
 */
@file:JvmName("ContinueNavDialogKt")
package com.prinelio.core.ui.welcome

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.welcome.ContinueNavDialogContent2

/** Main content for ContinueNavDialog */
@Composable
fun ContinueNavDialogContent(
    modifier: Modifier = Modifier,
    viewModel: ContinueNavViewModel = viewModel(),
    onContinueNavClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    ContinueNavDialogSurface(
        modifier = modifier,
        placeName = viewModel.placeName,
        onContinue =
            remember(viewModel, onContinueNavClick) {
                {
                    viewModel.pendingAction = "continue"
                    onContinueNavClick()
                }
            },
        onDismiss =
            remember(viewModel, onDismissClick) {
                {
                    viewModel.pendingAction = "dismiss"
                    onDismissClick()
                }
            },
    )
}

@Composable
fun ContinueNavDialogSurface(
    modifier: Modifier = Modifier,
    placeName: String,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20),
    ) {
        ContinueNavDialogContent2(
            placeName = placeName,
            onContinue = onContinue,
            onDismiss = onDismiss,
        )
    }
}
