package app.dispatch

import com.prinelio.core.ui.navbar.NavBarViewModel

/**
 * Whether tapping the tab opens a menu instead of navigating. This version shows the more menu as a tab of
 * its own (NavBarTabSwitch, "gozio://open/moreMenu"), so every tab navigates.
 */
internal val NavBarViewModel.NavBarTab.opensMenu: Boolean
    get() = false
