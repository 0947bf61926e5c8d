package com.prinelio.core.ui.permission

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.permission.PermissionDisclosureText

/**
 * Body of the prominent disclosure: the illustration and the disclosure texts, scrolling, above
 * the rationale actions. Cancel completes with false; allow marks the disclosure confirmed (which
 * turns the buttons off) and completes with true.
 */
@Composable
fun PermissionDisclosureColumn(
    includeBackgroundLocation: Boolean,
    rememberButtonPopupVisibly: Boolean,
    confirmed: Boolean,
    permissions: List<PermissionDisclosureText>,
    onConfirmedChanged: (Boolean) -> Unit,
    onComplete: (Boolean) -> Unit,
    enableBiometricsPermission: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = DisclosureDefaults.dialogModifier(Modifier.weight(1f))) {
            DisclosureHeader()
            PermissionDisclosureList(disclosures = permissions)
        }
        PermissionRationaleDialog(
            showBackgroundOption = includeBackgroundLocation,
            showSecondaryButton = !confirmed,
            onNegativeClick = { onComplete(false) },
            onPositiveClick = {
                onConfirmedChanged(true)
                onComplete(true)
            },
        )
    }
}
