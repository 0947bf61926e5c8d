/*
 * Lays out an app-info debug section inside a Column. Its environment info, tracking data, app
 * info and push-token state are built from literal values within the function. Every callback
 * passed to AppInfoSection is an empty lambda, so the copy and toggle actions do nothing here.
 */
package app.debug.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.DebugEnvironmentInfo
import com.prinelio.core.model.local.data.TrackingData
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.ui.widget.debug.AppInfoSection

@Composable
fun DebugScreenContent() {
    Column {
        val environmentInfo =
            DebugEnvironmentInfo(
                networkName = "example-network",
                networkId = 123,
                environment = "prod",
                channel = "Mobile Live Channel",
            )
        // These values are not remembered, so the seed string is rebuilt from the current clock on
        // each recomposition of this Column.
        val trackingData =
            TrackingData(
                instanceId = "394c6c9d-c94b-4f2a-8503-ad3edc4de768",
                seed = System.currentTimeMillis().toString(),
                clientId = "9b09e422-d06b-4d7e-bc6f-1f298f7286d7",
            )
        // Each empty callback is wrapped in remember so that one lambda instance is kept across
        // recompositions. This keeps these arguments identical from one pass to the next.
        AppInfoSection(
            appInfo =
                DebugAppInfo(
                    name = "Example App",
                    bundle = "com.example.preview",
                    version = "x.x.x.xxxxx",
                    buildDate = "xxxx.x.x.xxxxx",
                    environmentInfo = environmentInfo,
                    trackingData = trackingData,
                ),
            onCopyPushTokenToClipboard = remember { {} },
            pushTokenState =
                PushTokenState(
                    pushToken = "xxxxxxxxxxx-xxxxxxxxxxxxxxx-xxxxxxxxxxxxxx-xxxxxxxxx-xxxxxxxxxxxxx",
                    isPushTokenNew = false,
                    isPushServiceRequest = true,
                ),
            onTogglePushServiceClicked = remember { {} },
            onToggleForceHermeticModeOff = remember { {} },
            forceHermeticModeOff = false,
            shouldAdvertise = true,
        )
    }
}
