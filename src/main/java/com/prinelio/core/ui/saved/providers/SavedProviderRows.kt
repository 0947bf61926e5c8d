package com.prinelio.core.ui.saved.providers

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.providers.SavedProviderItem

/** One saved provider row; the row click goes to [onItemDeleteClick]. */
@Composable
fun PhysicianItemLazyColumn(physician: PhysicianWithAppointmentAction, isBeingDragged: Boolean, onItemDeleteClick: () -> Unit) {
    // Clicks are disabled while the row is dragged, so a drag never also fires onItemDeleteClick.
    // Every row passes index 0 and draws no button.
    SavedProviderItem(
        modifier = Modifier.clickable(enabled = !isBeingDragged, onClick = onItemDeleteClick),
        titleColor = ConnectTheme.colors.extended.savedProvidersBookButton,
        subtitleColor = ConnectTheme.colors.material.onBackground,
        index = 0,
        physician = physician,
        button = null,
    )
}

/** Opens the provider detail tab; it reads the id from the "physicianId" extra. */
fun Context.showPhysicianDetails(physician: PhysicianWithAppointmentAction) {
    // The id travels under the "physicianId" key, so the detail screen and this call must agree on
    // that key.
    resolveActionHandler(this).openNavBarAction(this, NavBarAction.PROVIDER_DETAIL, bundleOf("physicianId" to physician.id))
}

fun Context.showProviderSearch() {
    // Search opens as a tab, with no extras.
    resolveActionHandler(this).openNavBarTab(this, NavBarAction.PROVIDER_SEARCH)
}
