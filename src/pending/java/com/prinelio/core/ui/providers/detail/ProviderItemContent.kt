/*
 * Renders the spoken languages section as a section title whose text is the detail's language
 * labels joined, with a TextTransform applied to each label.
 */
package com.prinelio.core.ui.providers.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R
import transforms.TextTransform

    //region supportedLanguages
    class ProviderItemContent(
      val providerDetail: ProviderDetailViewModel.ProviderDetail
    ) {


        @Composable
        operator fun invoke(
            scope: LazyItemScope
        ) {
            val headlineText = stringResource(R.string.field_title_spoken_languages)
            // Remembered without keys, so one transform instance is kept across recompositions of
            // this item.
            val transform = remember { TextTransform(8) }
            ProviderSectionTitle(
                null,
                headlineText,
                providerDetail.spokenLanguages.joinToString(transform = transform)
            )
        }
    }
    //endregion supportedLanguages
