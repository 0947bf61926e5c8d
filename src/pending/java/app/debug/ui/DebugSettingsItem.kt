/*
 * Supplies the debug settings pane as a lazy-list item, forwarding the back callback and each
 * toggle flag with its change callback to DebugSettingsPane in a fixed order.
 */
package app.debug.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.debug.DebugSettingsPane

class DebugSettingsItem(
    val onBack: () -> Unit,
    val isNotificationsOn: Boolean,
    val onNotificationsChange: (Boolean) -> Unit,
    val isAnalyticsOn: Boolean,
    val onAnalyticsChange: (Boolean) -> Unit,
    val isCrashReportingOn: Boolean,
    val isOfflineMode: Boolean,
    val onOfflineModeChange: (Boolean) -> Unit,
    val isMockLocation: Boolean,
    val isDebugBuild: Boolean,
    val onMockLocationChange: (Boolean) -> Unit,
    val isVerbose: Boolean,
    val onVerboseChange: (Boolean) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Recomposition is skipped when the change flags match the skip pattern and the composer
        // may skip.
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        // isCrashReportingOn and isDebugBuild are passed without a matching callback, and
        // isDebugBuild sits between isMockLocation and onMockLocationChange, so the argument order
        // must follow the pane's parameter list.
        DebugSettingsPane(
            null,
            onBack,
            isNotificationsOn,
            onNotificationsChange,
            isAnalyticsOn,
            onAnalyticsChange,
            isCrashReportingOn,
            isOfflineMode,
            onOfflineModeChange,
            isMockLocation,
            isDebugBuild,
            onMockLocationChange,
            isVerbose,
            onVerboseChange,
            composer,
            0,
            0,
        );
    }
}
