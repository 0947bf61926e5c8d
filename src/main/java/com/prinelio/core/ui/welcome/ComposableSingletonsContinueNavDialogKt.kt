/*
 * Holds two composable lambda instances, each built once under a fixed key and not tracked. They
 * wrap the button text lambdas for the continue-navigation dialog.
 */
package com.prinelio.core.ui.welcome

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.welcome.ContainedButtonTextLambda
import app.welcome.CorneredOutlinedButtonTextLambda

/** Composable singletons for ContinueNavDialog */
object ComposableSingletonsContinueNavDialogKt {
    val firstLambda: ComposableLambda = composableLambdaInstance(376227395, false, ContainedButtonTextLambda)

    val secondLambda: ComposableLambda = composableLambdaInstance(1554341389, false, CorneredOutlinedButtonTextLambda)
}
