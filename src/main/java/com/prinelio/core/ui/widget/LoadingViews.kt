/*
 * Shows a full-size loading screen. A column fills its bounds and stacks the loading indicator
 * over a centred message, and the pair sits above the vertical centre rather than on it.
 */
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Loading indicator + message, centered horizontally and placed slightly
 * above the vertical center.
 *
 * ```kotlin
 * LoadingView(message = stringResource(R.string.loading))
 * ```
 */
@Composable
public fun LoadingView(
    modifier: Modifier = Modifier,
    message: String = stringResource(com.prinelio.core.R.string.core_ui_loading),
) {
    // Bias -0.4 places the stacked children at (1 + bias) / 2 = 0.3 of the free vertical space
    // from the top. For example, with 1000 spare pixels, 300 go above them instead of the 500 used
    // when centred.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.aligned(BiasAlignment.Vertical(-0.4f)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIndicator(color = ConnectTheme.colors.material.primary)
        // Gutter padding spaces the message below the indicator. The textInset padding keeps
        // wrapped lines away from the sides, and TextAlign.Center centres each line within the
        // text's own width.
        Text(
            text = message,
            style = ConnectTheme.typography.body,
            color = ConnectTheme.colors.material.onBackground,
            modifier = Modifier
                .padding(top = ConnectTheme.dimens.gutter)
                .padding(horizontal = ConnectTheme.dimens.textInset),
            textAlign = TextAlign.Center,
        )
    }
}
