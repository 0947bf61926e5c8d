package com.prinelio.core.ui.care.reason

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.options.OptionButtonContent
import app.ui.options.ReasonForVisitSurfaceLambda
import app.ui.options.ToolbarContentLambda
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Top bar of the reason list: the list's title with its close button, lifted by
 * [scrollElevation] once the list scrolls.
 */
fun toolbarContent(
    scrollElevation: State<Dp>,
    navigate: (Option) -> Unit,
    completeOptionList: CompleteOptionList,
): @Composable () -> Unit = {
    ToolbarContentLambda(scrollElevation, navigate, completeOptionList).invoke(currentComposer, 0)
}

/** Bottom surface of the reason list, in the list's colour. */
val reasonItemLambda: @Composable () -> Unit = {
    ReasonForVisitSurfaceLambda.INSTANCE.invoke(currentComposer, 0)
}

/** One button per reason; tapping one passes it to [onReasonSelected]. */
@Composable
fun reasonListContent(
    listState: LazyListState,
    reasons: CompleteOptionList,
    contentPadding: PaddingValues,
    onReasonSelected: (Option) -> Unit,
) {
    // consumeWindowInsets marks the scaffold padding as used, so nested content doesn't pad for
    // the same insets again. Passing it as contentPadding lets items scroll under the bars.
    LazyColumn(
        modifier = Modifier.consumeWindowInsets(contentPadding),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
    ) {
        // No key is given, so items are tracked by position. Reordering the options rebinds
        // buttons by index.
        items(reasons.options) { option ->
            Button(
                onClick = { onReasonSelected(option) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ConnectTheme.extendedColors.reasonItem,
                    contentColor = ConnectTheme.extendedColors.onReasonItem,
                ),
                content = OptionButtonContent(option),
            )
        }
    }
}

/** Chooses [option] as the reason for the visit: the care map for it opens next. */
fun ReasonForVisitViewModel.navigate(option: Option) {
    // A new route value is written on every tap, including a second tap on the same option. The
    // map gets the option's url and isRootView false.
    mutableState.value = NavHostRoute.Care.Map(isRootView = false, url = option.url)
}

/** Loads the option list named by the route into the view model. */
internal suspend fun ReasonForVisitViewModelLoader(vm: ReasonForVisitViewModel) {
    // The list is replaced as a whole. If loading throws, the assignment never runs and the
    // previous value stays.
    vm.optionList.value = vm.optionRepository.get().getOptionList(vm.optionListId)
}

/** The top bar's lift for this list's scroll position. */
@Composable
fun LazyListState.rememberLiftOnScrollElevation(): State<Dp> =
    com.prinelio.core.ui.widget.rememberLiftOnScrollElevation(this)
