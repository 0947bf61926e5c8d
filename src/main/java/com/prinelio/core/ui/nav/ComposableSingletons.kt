/*
 * Holds shared composable lambdas as object fields, grouped by the screen that uses them, so each
 * one is built once and then reused. Each indoor and finding-you entry is built by
 * composableLambdaInstance from a numeric key, a false flag and a content block. The parking
 * entries wrap labels directly and are typed Any.
 */
package com.prinelio.core.ui.nav

import androidx.compose.runtime.internal.composableLambdaInstance
import app.nav.ui.CloseIconComposable
import app.nav.ui.ContainedButtonLabelComposable
import app.nav.ui.PinIconComposable
import app.nav.ui.PinIconAltComposable
import app.nav.ui.CorneredOutlinedButtonLabel
import app.nav.ui.ContainedButtonLabel
import app.nav.ui.CorneredOutlinedButtonSecondaryLabel
import app.nav.ui.ExternalNavContainedButtonLabel
import app.nav.ui.ExternalNavOutlinedButtonLabel

object ComposableSingletons {
  object FindingYouDialogKt {
    /**
     * Every entry passes its own distinct numeric key to composableLambdaInstance.
     */
    val findingYouLambda1 = composableLambdaInstance(369501100, false, CloseIconComposable.instance)

    val findingYouLambda2 = composableLambdaInstance(1196360219, false,
        ContainedButtonLabelComposable)

    val findingYouLambda3 = composableLambdaInstance(778034193, false,
        CorneredOutlinedButtonSecondaryLabel)
  }

  object IndoorNavFragmentKt {
    /**
     * MapUnpinButtonComposable reads this field as its icon content.
     */
    val indoorNavLambda1 = composableLambdaInstance(-405927658, false, PinIconComposable.instance)

    /**
     * MapButtonComposable reads this field as its icon content.
     */
    val indoorNavLambda2 = composableLambdaInstance(400501945, false, PinIconAltComposable.instance)
  }

  object ParkingArrivalDialogKt {
    /**
     * This field is typed Any, so a caller must cast it to a function type before invoking it.
     */
    val parkingArrivalLambda1: Any = (
        CorneredOutlinedButtonLabel)

    val parkingArrivalLambda2: Any = (
        ContainedButtonLabel)
  }

  object ParkingArrivalExternalNavDialogKt {
    val parkingExternalLambda1: Any = (
        ExternalNavContainedButtonLabel)

    val parkingExternalLambda2: Any = (
        ExternalNavOutlinedButtonLabel)
  }
}
