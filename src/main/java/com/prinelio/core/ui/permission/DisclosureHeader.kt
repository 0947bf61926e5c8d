package com.prinelio.core.ui.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

/**
 * The top of a startup disclosure page: the permission illustration above the page title.
 */
@Composable
fun DisclosureHeader(modifier: Modifier = Modifier) {
    PermissionIcon(modifier = modifier)
}

/**
 * The two buttons under a startup disclosure page: skip moves on without the system prompt,
 * continue asks for the permission of the page. Both are off while [enabled] is false.
 */
@Composable
fun PermissionDisclosureButtons(
    enabled: Boolean,
    onSkip: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The navigation bar padding keeps the buttons above the system navigation bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = ConnectTheme.dimens.spacing, vertical = ConnectTheme.dimens.small),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.small),
    ) {
        // Equal weights give each button half of the row, less the spacing between them.
        OutlinedButton(onClick = onSkip, enabled = enabled, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.button_not_now))
        }
        // Both buttons share the same enabled flag, so neither can be pressed while the other is
        // off.
        Button(onClick = onContinue, enabled = enabled, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
