/*
 * ReasonForVisitRoute records the screen on resume and reruns a navigation effect whenever the
 * view model's state changes. It renders the content only once the option list has loaded. The
 * content draws a themed Scaffold whose top bar lifts as the reason list scrolls. Choosing a
 * reason is routed to model.navigate.
 */
package com.prinelio.core.ui.care.reason

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.rememberLiftOnScrollElevation
import com.prinelio.core.util.TrackOnResumeEffect

@Composable
fun ReasonForVisitContent(
    reasons: CompleteOptionList,
    onReasonSelected: (Option) -> Unit = {},
) {
    // One list state is shared by the elevation and the list body, so the toolbar lift follows the
    // list's own scroll position.
    val listState = rememberLazyListState()
    val scrollElevation = listState.rememberLiftOnScrollElevation()

    val reasonListColors = ConnectTheme.extendedColors.reasonList
    val reasonListContentColors = ConnectTheme.extendedColors.onReasonList

    Scaffold(
        containerColor = reasonListColors,
        contentColor = reasonListContentColors,
        topBar = toolbarContent(
            scrollElevation = scrollElevation,
            navigate = onReasonSelected,
            completeOptionList = reasons
        ),
        bottomBar = reasonItemLambda,
        content = { contentPadding ->
            reasonListContent(listState, reasons, contentPadding, onReasonSelected)
        }
    )
}

@Composable
fun ReasonForVisitRoute(
    model: ReasonForVisitViewModel = hiltViewModel(),
    onCareNav: (NavHostRoute) -> Unit
) {
    // The optionListId parameter lets each tracked resume be told apart by list.
    TrackOnResumeEffect(
        featureName = "ReasonForVisit",
        parameters = mapOf("optionListId" to model.optionListId),
    )

    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on state, so any running effect is cancelled and a fresh one starts for each new state
    // value.
    LaunchedEffect(state) { app.ui.options.ReasonForVisitRouteEffect(model, onCareNav) }

    val optionList by model.optionList
    // Nothing is drawn while optionList is still null, that is, until the loader has set it.
    optionList?.let {
        ReasonForVisitContent(
            reasons = it,
            onReasonSelected = model::navigate
        )
    }
}
