package com.prinelio.core.ui.navbar

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import app.navbar.NotificationPermissionCheck
import com.prinelio.core.model.db.action.ActionLink
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * What the nav bar fragment reads from and tells its view model: the tabs, the selected tab, and
 * the reminder badges.
 */

/** The tabs of the bar, in order, with the selected one marked. */
val NavBarViewModel.navBarItems: StateFlow<List<NavBarViewModel.NavBarTab>>
    get() = tabs

/** Selects the tab whose action url is [url]. */
fun NavBarViewModel.setSelectedTab(url: String) {
    // Only the url is stored. Any tab whose action url matches it counts as selected.
    selectedTabUrl.value = url
}

/** Selects the tab of [action]. */
fun NavBarViewModel.setSelectedTab(action: ActionLink) {
    // Only the link's url counts, so two links with the same url select the same tab.
    setSelectedTab(action.url)
}

/** Checks again whether a location or notification reminder is due and raises its badge. */
fun NavBarViewModel.refreshNotificationPermissionBadge(context: Context) {
    // The check runs in viewModelScope, so it ends when the view model is cleared, not when the
    // calling screen goes away.
    viewModelScope.launch {
        NotificationPermissionCheck(ContextWrapper(context), this@refreshNotificationPermissionBadge)()
    }
}
