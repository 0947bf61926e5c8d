/*
 * Shows the landing screen for provider search: a search pill, filter summary buttons, a search
 * button and a list of saved providers. ProviderSearchLandingPane reads filter and saved-provider
 * state from its view model and passes it with callbacks to ProviderSearchContent.
 * ProviderSearchContent sets the system bar color, makes white the default content color and
 * stacks ProviderSearchPane above SavedProvidersSection. Filter buttons call view model load
 * methods. Both search buttons call the caller's onSearchClick with null, and a tap on a saved
 * provider goes to onSavedProviderClick.
 */
@file:JvmMultifileClass
@file:JvmName("ProviderSearchLandingPaneKt")
package com.prinelio.core.ui.providers.landing

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.button.ContainedButton
import com.prinelio.core.ui.widget.button.BorderedButton
import com.prinelio.core.util.TrackScreenView
import com.prinelio.core.util.color.SystemBarsColor
import com.prinelio.core.util.extensions.capitalized
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedElement
import ui.providers.search.ProviderColorContent

/**
 * Full-width filter summary button. Its container is the current content color at 18% alpha, which
 * gives translucent white under ProviderSearchContent's white LocalContentColor. Its text uses the
 * same color. contentDescription defaults to the visible text.
 */
@Composable
private fun SummaryButton(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String = text,
    onClick: () -> Unit,
) {
    ContainedButton(
        modifier = modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalContentColor.current.copy(alpha = 0.18f),
            contentColor = LocalContentColor.current,
        ),
        onClick = onClick,
        contentPadding = defaultPadding(),
    ) {
        // The semantics block replaces the spoken label with contentDescription, so a screen
        // reader can announce a fuller phrase than the short capitalized text.
        Text(
            text = text,
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
        )
    }
}

/**
 * Symmetric padding from theme dimens: horizontalPadding on both sides, verticalPadding on top and
 * bottom. Every button in this file uses it, so they line up.
 */
@Composable
internal fun defaultPadding() = PaddingValues(
    start = ConnectTheme.dimens.horizontalPadding,
    end = ConnectTheme.dimens.horizontalPadding,
    top = ConnectTheme.dimens.verticalPadding,
    bottom = ConnectTheme.dimens.verticalPadding
)

/**
 * Lays out a pill-shaped search field button, a block of filter summaries and an outlined search
 * button. All are spaced by the theme's itemSpacing.
 */
@Composable
internal fun ProviderSearchPane(
    modifier: Modifier,
    filters: ProviderFilterState,
    loadSearch: () -> Unit,
    loadLocation: () -> Unit,
    loadServices: () -> Unit,
    loadSavedProvider: (String?) -> Unit,
) {
    // The inner filter column reuses this arrangement, so the gaps inside and outside it match.
    val arrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemSpacing)
    Column(modifier = modifier, verticalArrangement = arrangement) {
        // This button looks like a search field but only calls loadSavedProvider(null). The
        // SEARCH_FIELD shared-element key pairs it with the element of the same key elsewhere.
        // RemeasureToBounds re-measures its content to the animated bounds during the transition.
        Button(
            onClick = { loadSavedProvider(null) },
            modifier = Modifier
                .heightIn(min = 56.dp)
                .sharedElement(
                    key = SharedTransitionKey.ProviderSearch.SEARCH_FIELD,
                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = ConnectTheme.colors.colors.surface,
                contentColor = ConnectTheme.colors.colors.onSurface,
            ),
            contentPadding = defaultPadding(),
        ) {
            Text(text = stringResource(R.string.providerSearchLandingPaneSearchHint))
        }

        // All filter summaries share the single FILTERS key, so they animate as one block rather
        // than one by one.
        Column(
            modifier = Modifier
                .sharedElement(
                    key = SharedTransitionKey.ProviderSearch.FILTERS,
                ),
            verticalArrangement = arrangement
        ) {
            // Region
            val region = filters.albertaRegion
            // Shown only when showLocation is set. With a region, the text is the capitalized
            // region and the description is built from accessLocationFormat. With a null region,
            // both fall back to placeholder strings. A tap calls loadSearch.
            if (filters.showLocation) {
                SummaryButton(
                    text = region?.capitalized()
                        ?: stringResource(R.string.providerSearchLandingPaneSearchLocation),
                    contentDescription = region?.let {
                        stringResource(
                            R.string.accessLocationFormat,
                            it
                        )
                    }
                        ?: stringResource(R.string.providerSearchLandingPaneLocationContentDescription),
                    onClick = loadSearch,
                )
            }

            // Location
            val locationFilter = filters.locationFilter
            // Unlike region and service, this button is always shown. A null locationFilter, or a
            // null displayName, falls back to the search-mode placeholder and its generic
            // description.
            val locationDescription = locationFilter?.displayName()
            SummaryButton(
                text = locationDescription?.capitalized()
                    ?: stringResource(R.string.providerSearchLandingPaneSearchMode),
                contentDescription = locationDescription?.let {
                    stringResource(
                        R.string.accessLocationFormat,
                        it
                    )
                }
                    ?: stringResource(R.string.providerSearchLandingPaneLocationFilterContentDescription),
                onClick = loadLocation
            )

            // Service
            if (filters.showService) {
                // Text and description come from different sources. The text uses servicesLabel(),
                // but the formatted description is used only when proximityServices holds exactly
                // one entry. With two services, singleOrNull gives null, so the generic
                // description is read even if the label is non-null.
                val serviceLabel = filters.servicesLabel()
                val singleService = filters.proximityServices.singleOrNull()
                SummaryButton(
                    text = serviceLabel?.capitalized()
                        ?: stringResource(R.string.providerSearchLandingPaneSearchService),
                    contentDescription = singleService?.let {
                        stringResource(
                            R.string.accessLocationFormat,
                            it
                        )
                    }
                        ?: stringResource(R.string.providerSearchLandingPaneProximityServiceContentDescription),
                    onClick = loadServices
                )
            }
        }

        // Enabled when at least one of region, location filter or services is set. showLocation
        // and showService play no part. With region null, an empty service list and no location
        // filter, the button is disabled. When enabled, its tap matches the pill:
        // loadSavedProvider(null).
        val hasAnySelections =
            filters.albertaRegion != null || filters.proximityServices.isNotEmpty() || filters.locationFilter != null

        // Search
        BorderedButton(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = defaultPadding(),
            border = androidx.compose.foundation.BorderStroke(1.dp, LocalContentColor.current),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalContentColor.current),
            enabled = hasAnySelections,
            onClick = { loadSavedProvider(null) },
        ) {
            Text(text = stringResource(R.string.providerSearchLandingPaneSearch))
        }
    }
}

/**
 * Full-width rounded surface with a 10% black tint behind the saved providers.
 * ProviderColorContent builds the list from the providers and both callbacks, and the result is
 * invoked directly with the current composer.
 */
@Composable
private fun SavedProvidersSection(
    modifier: Modifier = Modifier,
    savedProviders: List<com.prinelio.core.domain.model.local.ResultProvider>,
    onProviderSelected: (com.prinelio.core.domain.model.local.ResultProvider) -> Unit,
    loadSavedProvider: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = ConnectTheme.shapes.large,
        color = Color.Black.copy(alpha = 0.1f),
        content = {
            ProviderColorContent(savedProviders, loadSavedProvider, onProviderSelected).invoke(currentComposer, 0)
        }
    )
}

/**
 * SystemBarsColor is set to the landing background. White is provided as LocalContentColor, so
 * SummaryButton's translucent fill and the bordered search button's border and text all turn
 * white. The search pane sits above the saved providers section.
 */
@Composable
internal fun ProviderSearchContent(
    filters: ProviderFilterState,
    loadSearch: () -> Unit,
    loadLocation: () -> Unit,
    loadServices: () -> Unit,
    loadSavedProvider: (String?) -> Unit,
    savedProviders: List<com.prinelio.core.domain.model.local.ResultProvider>,
    onProviderSelected: (com.prinelio.core.domain.model.local.ResultProvider) -> Unit,
    loadSavedProviders: () -> Unit,
) {
    SystemBarsColor(ConnectTheme.colors.extended.landingBackground)

    CompositionLocalProvider(
        LocalContentColor provides Color.White
    ) {
        Column {
            ProviderSearchPane(
                modifier = Modifier,
                filters = filters,
                loadSearch = loadSearch,
                loadLocation = loadLocation,
                loadServices = loadServices,
                loadSavedProvider = loadSavedProvider,
            )
            SavedProvidersSection(
                savedProviders = savedProviders,
                onProviderSelected = onProviderSelected,
                loadSavedProvider = loadSavedProviders,
            )
        }
    }
}

@Composable
fun ProviderSearchLandingPane(
    viewModel: ProviderSearchLandingViewModel = hiltViewModel(),
    logAnalytics: Boolean,
    onSearchClick: (String?) -> Unit,
    onSavedProviderClick: (com.prinelio.core.domain.model.local.ResultProvider) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // emission recomposes the content.
    val filters by viewModel.filterState.collectAsStateWithLifecycle()
    val savedProviders by viewModel.savedProviders.collectAsStateWithLifecycle()

    // The screen view is tracked only when the caller passes logAnalytics as true.
    if (logAnalytics) {
        TrackScreenView("PhysicianLanding")
    }

    // Runs refresh() on every ON_RESUME event, including the first resume after the screen
    // appears, not only once.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }

    // The pill and search buttons pass null straight to onSearchClick. Region, location and
    // service taps go to loadSearch, loadLocation and loadServices on the view model.
    ProviderSearchContent(
        filters = filters,
        loadSearch = { viewModel.loadSearch() },
        loadLocation = { viewModel.loadLocation() },
        loadServices = { viewModel.loadServices() },
        loadSavedProvider = onSearchClick,
        savedProviders = savedProviders,
        onProviderSelected = onSavedProviderClick,
        loadSavedProviders = { viewModel.loadSavedProviders() },
    )
}
