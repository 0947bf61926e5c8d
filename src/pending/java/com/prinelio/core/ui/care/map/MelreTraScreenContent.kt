package com.prinelio.core.ui.care.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.care.map.MelreTraViewModel.PageState.CareData
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType
import com.prinelio.core.ui.widget.toolbar.TitleToolbar

/**
 * Composable lambda object that draws the care map page: a title toolbar on top, then the filter
 * bar with the page content only when the care data asks for it.
 */
class MelreTraScreenContent(
    private val title: String,
    private val showCloseButton: Boolean,
    /**
     * The current [CareData]; decides whether the filter bar is shown.
     *
     * The [CareData] itself is not passed further down; instead the individual
     * fields that [CareFilterList] requires are extracted here and forwarded.
     */
    private val careData: CareData?,
    private val onBackClick: () -> Unit,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar shows a close button when showCloseButton is true, otherwise a back
            // button.
            TitleToolbar(
                title = title,
                backgroundColor = ConnectTheme.extendedColorScheme.accessToCareToolbar,
                primaryTextColor = ConnectTheme.extendedColorScheme.onAccessToCareToolbar,
                buttonType = if (showCloseButton) ToolbarButtonType.CLOSE else ToolbarButtonType.BACK
            )

            // Filter bar is only shown when the care data asks for it.
            if (careData?.shouldShowFilterBar == true) {
                // When careData is null or shouldShowFilterBar is false, neither the filter bar
                // nor the content is drawn, so content only appears with the filter bar.
                CareFilterList(
                    null,
                    reasonFilter = careData.reasonFilter,
                    careGroupFilters = careData.careFilters,
                    onBackClick = onBackClick,
                    content = content
                )
            }
        }
    }
}
