package debugui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsScreen
import com.prinelio.core.ui.debug.invokeComposable
import com.prinelio.core.ui.debug.notification.NotificationTestScreen

/** Content of the in-app update settings destination. */
object InAppUpdateDestinationContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Neither the scope nor the entry is read, and the screen takes no arguments, so this one
     * object serves every visit.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { InAppUpdateSettingsScreen() }
}

/** Content of the notification test destination. */
object NotificationTestDestinationContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Same shape as the in-app update content: the entry and the change bits are ignored.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        invokeComposable(composer, 0) { NotificationTestScreen() }
}
