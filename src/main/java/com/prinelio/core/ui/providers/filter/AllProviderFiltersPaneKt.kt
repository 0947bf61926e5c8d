/*
 * Builds the provider filter pane in Compose. ProviderFiltersScreen collects the view model's
 * filter state and passes it to FilterScaffold. FilterScaffold gives that same state to both the
 * toolbar and the pane content. Picker navigation is left to the caller's click lambdas, while
 * closing and the two toggles call the view model. ProviderFilterItem and ProviderFilterToggle are
 * row widgets that share the same horizontal margin.
 */
@file:JvmName("AllProviderFiltersPaneKt")

package com.prinelio.core.ui.providers.filter

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.screens.FilterPaneContent
import app.ui.screens.FooterBackContent
import app.ui.screens.ProviderFilterToolbarContent

import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.button.LabeledCheckbox
import com.prinelio.core.util.TrackOnResumeEffect
import com.prinelio.core.util.getOnBackPressedDispatcher

/**
 * Tappable filter row that shows a label above its current value. When value is null, for example
 * when nothing has been chosen, it shows the R.string.any text instead.
 */
@Composable
public fun ProviderFilterItem(
    modifier: Modifier,
    title: String,
    value: String?,
    onClick: () -> Unit
) {
    // Modifier order matters here. Background and clickable come before padding, so the padded
    // area is both coloured and tappable. animateContentSize smooths height changes when the value
    // text changes length.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .background(
                color = ConnectTheme.colors.material.surface,
                shape = RectangleShape
            ).clickable(onClick = onClick)
            .padding(
                vertical = ConnectTheme.spacing.s2,
                horizontal = ConnectTheme.spacing.mediumMargin
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = ConnectTheme.typography.labelStyle
        )
        Text(
            text = value ?: stringResource(R.string.any),
            style = ConnectTheme.typography.title4
        )
    }
}

/**
 * Full-width checkbox row that uses the same mediumMargin horizontal padding as
 * ProviderFilterItem, so toggles line up with the rows above them.
 */
@Composable
public fun ProviderFilterToggle(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    LabeledCheckbox(
        modifier = modifier.fillMaxWidth(),
        label = title,
        checked = checked,
        padding = PaddingValues(
            vertical = ConnectTheme.spacing.s3,
            horizontal = ConnectTheme.spacing.mediumMargin
        ),
        onCheckedChange = onCheckedChange
    )
}

/**
 * Holds no state of its own. Every action arrives as a lambda, and the state is shown exactly as
 * received.
 */
@Composable
fun FilterScaffold(
    state: ProviderFilterState,
    onClose: () -> Unit,
    onSpecialtyClick: () -> Unit,
    onLocationClick: () -> Unit,
    onInsuranceClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onGenderClick: () -> Unit,
    onFirstOptionSelected: (Boolean) -> Unit,
    onSecondOptionSelected: (Boolean) -> Unit
) {
    // Looked up during this composition and passed to the footer, which takes a dispatcher rather
    // than a callback.
    val backDispatcher = getOnBackPressedDispatcher()
    // The Scaffold's innerPadding is applied to the pane so the content is not drawn under the top
    // and bottom bars.
    Scaffold(
        topBar = {
            ProviderFilterToolbarContent(
                filterState = state,
                onClose = onClose
            )
        },
        bottomBar = { FooterBackContent(backDispatcher = backDispatcher) },
        content = { innerPadding ->
            FilterPaneContent(
                state = state,
                onSpecialtyClick = onSpecialtyClick,
                onLocationClick = onLocationClick,
                onInsuranceClick = onInsuranceClick,
                onLanguageClick = onLanguageClick,
                onGenderClick = onGenderClick,
                onFirstOptionSelected = onFirstOptionSelected,
                onSecondOptionSelected = onSecondOptionSelected,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            )
        }
    )
}

/**
 * The view model defaults to the Hilt instance of the nearest ViewModelStoreOwner. Navigation to
 * the pickers stays with the caller.
 */
@Composable
fun ProviderFiltersScreen(
    model: ProviderFiltersViewModel = hiltViewModel(),
    onSpecialtyClick: () -> Unit,
    onLocationClick: () -> Unit,
    onInsuranceClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onGenderClick: () -> Unit
) {
    // Tracked under the fixed name "PhysicianFilters", which does not depend on this composable's
    // name.
    TrackOnResumeEffect("PhysicianFilters")
    // Collection pauses while the lifecycle is below STARTED. Each new filter state triggers
    // recomposition.
    val filterState by model.filterState.collectAsStateWithLifecycle()
    // Close calls updateState. The first option maps to toggleHasPhone and the second to
    // toggleAcceptNewPatient.
    FilterScaffold(
        state = filterState,
        onClose = { model.updateState() },
        onSpecialtyClick = onSpecialtyClick,
        onLocationClick = onLocationClick,
        onInsuranceClick = onInsuranceClick,
        onLanguageClick = onLanguageClick,
        onGenderClick = onGenderClick,
        onFirstOptionSelected = model::toggleHasPhone,
        onSecondOptionSelected = model::toggleAcceptNewPatient
    )
}
