/*
 * Wraps AppInfoSection as a lazy-list item: invoke forwards the app info, push-token state, debug
 * flags and their callbacks unchanged, along with the SizeKt.a modifier.
 */
package app.debug.ui

import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.ui.widget.debug.AppInfoSection

/**
 * Holds no state of its own; every field is read on each call to invoke.
 */
class DebugInfoItem(
    val appInfo: DebugAppInfo,
    val onRefresh: () -> Unit,
    val pushToken: PushTokenState,
    val onClearPushToken: () -> Unit,
    val isDebugMode: Boolean,
    val isLoggingEnabled: Boolean,
    val onDebugChange: (Boolean) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change flags match the skip pattern and the composer may skip, the section is
        // not recomposed.
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        AppInfoSection(
            SizeKt.a,
            appInfo,
            onRefresh,
            pushToken,
            onClearPushToken,
            isDebugMode,
            isLoggingEnabled,
            onDebugChange,
            composer,
            6,
            0,
        );
    }
}
