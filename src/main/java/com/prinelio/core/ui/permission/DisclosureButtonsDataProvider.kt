/*
 * Supplies both Boolean values, true then false, as preview parameters.
 */
package com.prinelio.core.ui.permission

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class DisclosureButtonsDataProvider : CollectionPreviewParameterProvider<Boolean>(listOf(true, false))
