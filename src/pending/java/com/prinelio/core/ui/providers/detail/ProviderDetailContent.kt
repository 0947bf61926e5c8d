/*
 * Draws the provider detail body as a full-size LazyColumn whose items come from a ListContent.
 * That ListContent is built from the detail, the three click callbacks and a derived selector
 * state. Both the state and the content are remembered, so they are rebuilt only when the detail
 * or a callback changes. The top content padding is applied as padding, and the navigation bar
 * padding as list content padding.
 */
package com.prinelio.core.ui.providers.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.widget.getNavBarPadding
import lists.ListContent
import selectors.DetailSelector

//region body
class ProviderDetailContent(
    val providerDetail: ProviderDetailViewModel.ProviderDetail?,
    val onFavoriteClick: Function2<DbPhysicianAction, Boolean, Unit>,
    val onLinkClick: Function2<ActionLink, ActionLinkSource, Unit>,
    val onMapClick: Function1<PhysicianActionOrLocationUi, Unit>
) {


    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // Remembered with the detail as key, so it is derived from the current detail
        val detailState = remember(providerDetail) {
            // A later providerDetail recreates this selector, and the list content below is
            // rebuilt for it as well.
            derivedStateOf(DetailSelector(providerDetail, 23))
        }
        // Keyed on all four inputs, so a new callback instance also rebuilds the content, and
        // callers passing fresh lambdas on every recomposition rebuild it each time.
        val content = remember(
            providerDetail,
            onFavoriteClick,
            onLinkClick,
            onMapClick
        ) {
            ListContent(
                providerDetail,
                onFavoriteClick,
                onLinkClick,
                detailState,
                onMapClick,
                1
            )
        }
        // consumeWindowInsets marks the scaffold padding as used, so nested inset modifiers do not
        // apply it again.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding())
                .consumeWindowInsets(contentPadding),
            contentPadding = getNavBarPadding(),
            content = content
        )
    }
}

//endregion body
