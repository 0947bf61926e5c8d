/*
 * Holds composable lambda instances that are built once, when each nested object is first loaded.
 * Every use therefore hands Compose the same object with a fixed key instead of a new lambda per
 * composition. The false flag marks them as untracked, since each body is passed as a single
 * object with no captured values.
 */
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
     * Static pieces of the pcap settings pane: the header, the intro text and the get, start and
     * stop buttons.
     */
    object DebugSettingsPaneLambdas {

        @JvmField
        val pcapHeader = ComposableLambdaImpl(1697216162, false, PcapHeaderContent)

        @JvmField
        val pcapIntro = ComposableLambdaImpl(2058712575, false, PcapIntroContent)

        @JvmField
        val getPcapButton = ComposableLambdaImpl(-1714394809, false, GetPcapButtonContent)

        @JvmField
        val startCaptureButton = ComposableLambdaImpl(-1750903974, false, StartCaptureButtonContent)

        @JvmField
        val stopCaptureButton = ComposableLambdaImpl(-2075515325, false, StopCaptureButtonContent)
    }

    /**
     * Static pieces used by the fragment's two destinations and its cancel button.
     */
    object DebugFragmentKt {

        @JvmField
        val inAppUpdateDestination = ComposableLambdaImpl(-25049708, false, InAppUpdateDestinationContent)

        @JvmField
        val notificationTestDestination = ComposableLambdaImpl(1157183027, false, NotificationTestDestinationContent)

        @JvmField
        val cancelButton = ComposableLambdaImpl(-114424076, false, CancelButtonContent)
    }
}
