@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug

import androidx.compose.runtime.internal.ComposableLambdaImpl

import debugui.CancelButtonContent
import debugui.GetPcapButtonContent
import debugui.InAppUpdateDestinationContent
import debugui.NotificationTestDestinationContent
import debugui.PcapHeaderContent
import debugui.PcapIntroContent
import debugui.StartCaptureButtonContent
import debugui.StopCaptureButtonContent

// Cached composable lambdas of DebugSettingsPane.kt and DebugFragment.kt
internal object ComposableSingletons {

    /**
     * Each field is built once per process and shared, so the key and lambda passed here must stay
     * paired with their call site.
     */
    object DebugSettingsPaneKt {

        /**
         * The false flag marks these lambdas as not tracked for recomposition; the content takes
         * no changing captured values.
         */
        @JvmField
        val pcapHeader = ComposableLambdaImpl(1697216162, PcapHeaderContent, false)

        @JvmField
        val pcapIntro = ComposableLambdaImpl(2058712575, PcapIntroContent, false)

        @JvmField
        val getPcapButton = ComposableLambdaImpl(-1714394809, GetPcapButtonContent, false)

        @JvmField
        val startCaptureButton = ComposableLambdaImpl(-1750903974, StartCaptureButtonContent, false)

        @JvmField
        val stopCaptureButton = ComposableLambdaImpl(-2075515325, StopCaptureButtonContent, false)
    }

    /**
     * Same caching for the destinations and cancel button used by the debug fragment screen.
     */
    object DebugFragmentKt {

        @JvmField
        val inAppUpdateDestination = ComposableLambdaImpl(-25049708, InAppUpdateDestinationContent, false)

        @JvmField
        val notificationTestDestination = ComposableLambdaImpl(1157183027, NotificationTestDestinationContent, false)

        @JvmField
        val cancelButton = ComposableLambdaImpl(-114424076, CancelButtonContent, false)
    }
}
