/*
 * Shows live component samples in one scrolling column on the theme background, each under a
 * caption read from a string resource. ComponentCatalogScreen owns the focus manager and the
 * scroll state. A single tap handler on the column clears focus, and the same focus manager is
 * handed to the text-field sample. ComponentSection only pairs a caption with the sample lambda it
 * draws below it.
 */
package com.prinelio.core.ui.debug.design

import com.prinelio.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * "Components" pane — a scrollable column of captioned live component samples.
 * Tapping anywhere outside a field clears the current focus.
 */
@Composable
internal fun ComponentCatalogScreen(modifier: Modifier = Modifier) {
    // Read once here so that the tap handler and the text-field sample act on the same focus.
    val focusManager = LocalFocusManager.current
    val scroll = rememberScrollState()
    // Order matters: the background comes before the scroll so it fills the viewport, while the
    // padding and safe-drawing insets come after the scroll so they move with the content. The
    // pointerInput keyed on Unit keeps one tap detector across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.background.background)
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
            .verticalScroll(scroll)
            .padding(ConnectTheme.spacing.gutter)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.sectionGap),
    ) {
        ComponentSection(R.string.cat_components_intro) { ButtonSample() }
        ComponentSection(R.string.cat_card_caption) { CardSample(modifier) }
        ComponentSection(R.string.cat_textfield_caption) { TextFieldSample(focusManager) }
        ComponentSection(R.string.cat_tabs_caption) { TabSample() }
    }
}

@Composable
private fun ComponentSection(
    caption: Int,
    modifier: Modifier = Modifier,
    sample: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The caption's bottom padding of the xs spacing is the only gap between the caption and
        // its sample.
        Text(
            text = stringResource(caption),
            style = ConnectTheme.typography.sectionTitle,
            modifier = Modifier.padding(bottom = ConnectTheme.spacing.xs),
        )
        sample()
    }
}

@Composable
private fun TabSample() {
    app.catalog.ProgressIndicatorsDemo(Modifier.padding(10.dp))
}
