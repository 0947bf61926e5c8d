/*
 * Renders the badges section of a provider detail list item as a ProviderSectionTitle with no
 * leading value, the badges heading, and the physician's badges joined by comma and space.
 */
package com.prinelio.core.ui.providers.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

//region badges
class BadgesItemContent(
    val providerDetail: ProviderDetailViewModel.ProviderDetail
) {


    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        ProviderSectionTitle(
            null,
            stringResource(R.string.field_title_physician_badges),
            providerDetail.physician.badges.joinToString()
        )
    }
}
//endregion badges
