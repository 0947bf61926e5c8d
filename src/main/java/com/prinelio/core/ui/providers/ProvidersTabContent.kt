package com.prinelio.core.ui.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.providers.ui.ProvidersSharedTransition
import com.prinelio.core.platform.ui.theme.ConnectColors

/**
 * Body of the providers tab: the providers navigation host inside a shared transition host, on
 * the provider search background. [headerColor] follows the shown route.
 */
@Composable
fun ProvidersTabContent(
    colors: ConnectColors,
    fragment: ProvidersTabFragment,
    enabled: Boolean,
    headerColor: MutableState<Color>,
) {
    // ProvidersSharedTransition gives back the content, which is run in place with the current
    // composer; headerColor is handed on so the shown route can set it.
    ProvidersSharedTransition(colors, fragment, enabled, headerColor).invoke(currentComposer, 0)
}
