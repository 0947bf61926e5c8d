/*
 * Shows a popup debug screen that lists a search query's results with the scores behind each one.
 * The fragment returns a Compose view hosting SearchDebugScreen, which collects the view model's
 * result flow and passes its latest value to SearchResultsScreen. That screen draws a full-size
 * Scaffold and hands the body to SearchResultsContent together with the scaffold padding, but only
 * once a result exists. ScoreRow lays out one word's score parts as text lines formatted to three
 * decimals, and SearchQueryHeader reads the header's elevation from an untyped state.
 */
package com.prinelio.core.ui.debug.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.HiltPopupFragment

@AndroidEntryPoint
class SearchDebugFragment : HiltPopupFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Compose content stands in for an inflated layout, so the inflater, container and saved
        // state go unused.
        return createComposeView {
            SearchDebugScreen()
        }
    }

    override val screenName: String? = "Debug"

    @Composable
    fun SearchDebugScreen(model: SearchDebugViewModel = hiltViewModel()) {
        // The State is read on each recomposition, so every new result from the view model redraws
        // the list, and collection pauses while the lifecycle is below STARTED.
        val result = model.result.collectAsStateWithLifecycle()
        SearchResultsScreen(result = result.value)
    }

    @Composable
    fun SearchResultsScreen(
        result: SearchDebugViewModel.SearchQueryResult?
    ) {
        // While the result is still null the scaffold body stays empty, and the padding values are
        // forwarded so the content clears the scaffold's bars.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = @Composable {
            }
        ) { paddingValues ->

            if (result != null) SearchResultsContent(
                searchQueryResult =
                result,
                fragment = this
            ).invoke(paddingValues)
        }
    }

    @Composable
    fun ScoreRow(
        modifier: Modifier = Modifier,
        word: String,
        tag: String,
        rank: Float,
        diceCoefficient: Float,
        startsWithBoost: Float,
        tagWeight: Float,
        onSiteBoost: Float
    ) {
        // Each score goes through formatScore in the default locale, so 0.5f becomes "0.500" in an
        // English locale.
        val rankText = formatScore(rank)
        val diceCoefficientText = formatScore(diceCoefficient)
        val startsWithBoostText = formatScore(startsWithBoost)
        val tagWeightText = formatScore(tagWeight)
        val onSiteBoostText = formatScore(onSiteBoost)
        Column(
            modifier = modifier.padding(ConnectTheme.dimensions.padding),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimensions.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Each line fills one format string resource with its value, in the same order as the
            // parameters.
            Text(stringResource(2131821397, word))
            Text(stringResource(2131821485, tag))
            Text(stringResource(2131821396, rankText))
            Text(stringResource(2131820850, diceCoefficientText))
            Text(stringResource(2131821469, startsWithBoostText))
            Text(stringResource(2131821486, tagWeightText))
            Text(stringResource(2131821275, onSiteBoostText))
        }
    }

    // Formats a score with three decimals, recomputed only when the value changes.
    @Composable
    fun formatScore(value: Float): String = remember(value) { "%.3f".format(value) }

    /** One result of the search debug list as text lines (merged kind 12 of BuildingFloorSelectorCallback, which nothing creates). */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun SearchResultItem(index: Int, item: com.prinelio.core.model.local.search.SearchDebugResult) =
        searchResultContentElements(item, this)
}

/**
 * The query header of the results list; [selectedIndex] holds the header's shadow elevation (none
 * when it holds no Dp).
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.SearchQueryHeader(
    selectedIndex: androidx.compose.runtime.State<*>,
    result: SearchDebugViewModel.SearchQueryResult,
) {
    // Any value that is not a Dp, null included, falls back to zero elevation.
    val elevation = selectedIndex.value as? androidx.compose.ui.unit.Dp ?: androidx.compose.ui.unit.Dp(0f)
    // rememberUpdatedState keeps one State object across recompositions and only swaps its value,
    // so StickyHeaderContent always reads the latest elevation.
    StickyHeaderContent(androidx.compose.runtime.rememberUpdatedState(elevation), result).invoke(this)
}
