/*
 * Ignores its lazy item scope and, unless the composer may skip, forwards the captured app info,
 * refresh callback, push token state, expanded flag and action callback to AppInfoSection.
 */
package aboutscreen

import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.ui.widget.debug.AppInfoSection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item showing the debug [AppInfoSection] with the app info and the push token state.
 */
class DebugInfoItemContent(
    val appInfo: DebugAppInfo, val onRefresh: Function0<Unit>,
    val pushState: PushTokenState,
    val expanded: Boolean, val onAction: Function1<Any, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // SizeKt.a is the first argument, and null and false are fixed between pushState and
            // expanded. The trailing 6 and 0 are passed as they are, so among the booleans only
            // expanded varies per instance.
            AppInfoSection(
                SizeKt.a,
                appInfo, onRefresh, pushState,
                null, false, expanded, onAction, composer, 6, 0,
            )
        } else composer.skipToGroupEnd()
    }
}
