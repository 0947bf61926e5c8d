package com.prinelio.core.ui.nav

import androidx.compose.runtime.internal.composableLambdaInstance
import app.nav.ui.CloseIconComposable
import app.nav.ui.ContainedButtonLabelComposable
import app.nav.ui.PinIconComposable
import app.nav.ui.PinIconAltComposable
import app.nav.ui.CorneredOutlinedButtonLabel
import app.nav.ui.ContainedButtonLabel
import app.nav.ui.ButtonLabelBlock
import app.nav.ui.CorneredOutlinedButtonSecondaryLabel
import app.nav.ui.ExternalNavContainedButtonLabel
import app.nav.ui.ExternalNavOutlinedButtonLabel

/**
 * Holds one composable lambda instance per UI element so each is created once and reused across
 * recompositions. The integer is the group key Compose uses to track each lambda; keys must stay
 * distinct and unchanged.
 */
object ComposableSingletons {
  object FindingYouDialogKt {
    /**
     * The false flag marks a lambda that captures no changing state and never needs tracking for
     * recomposition.
     */
    val findingYouLambda1 = composableLambdaInstance(369501100, false, CloseIconComposable.instance)

    val findingYouLambda2 = composableLambdaInstance(1196360219, false,
        ContainedButtonLabelComposable)

    val findingYouLambda3 = composableLambdaInstance(778034193, false,
        CorneredOutlinedButtonSecondaryLabel)
  }

  object IndoorNavFragmentKt {
    /**
     * The pin-icon lambdas are shared by the map buttons in IndoorNavFragmentKt.
     */
    val indoorNavLambda1 = composableLambdaInstance(-405927658, false, PinIconComposable.instance)

    val indoorNavLambda2 = composableLambdaInstance(400501945, false, PinIconAltComposable.instance)
  }

  object ParkingArrivalDialogKt {
    val parkingArrivalLambda1 = composableLambdaInstance(-1960433393, false,
        ButtonLabelBlock(CorneredOutlinedButtonLabel))

    val parkingArrivalLambda2 = composableLambdaInstance(194307717, false,
        ButtonLabelBlock(ContainedButtonLabel))
  }

  object ParkingArrivalExternalNavDialogKt {
    val parkingExternalLambda1 = composableLambdaInstance(-1703413022, false,
        ButtonLabelBlock(ExternalNavContainedButtonLabel))

    val parkingExternalLambda2 = composableLambdaInstance(-1501984168, false,
        ButtonLabelBlock(ExternalNavOutlinedButtonLabel))
  }
}
