/*
 * Turns navbar actions into tabs, keeping every action, hidden ones included. It marks one visible
 * tab as selected and sets the places badge flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.navbar

class NavBarTabsBuilder(
    val viewModel: NavBarViewModel,
) {

    suspend operator fun invoke(
        actions: List<NavBarViewModel.NavBarAction>,
        placesEnabled: Boolean,
        selectedUrl: String?,
    ): List<NavBarViewModel.NavBarTab> {
        // The requested URL is saved as given, even when it does not match a visible tab.
        viewModel.savedState["selectedTabUrl"] = selectedUrl
        // A selection that is not a visible tab falls back to the first visible tab.
        val selUrl: String? = when {
            // If selectedUrl is null, or it belongs to a hidden tab, the first visible tab is
            // chosen. If no tab is visible, selUrl is null and no tab is selected.
            actions.any { it.visible && it.action.url == selectedUrl } -> selectedUrl
            else -> actions.firstOrNull { it.visible }?.action?.url
        }
        return actions
            .map { item ->
                NavBarViewModel.NavBarTab(
                    action = item.action,
                    selected = item.action.url == selUrl,
                    showParkingBadge = placesEnabled && item.action.url == "gozio://open/places",
                    visible = item.visible,
                )
            }
    }
}
