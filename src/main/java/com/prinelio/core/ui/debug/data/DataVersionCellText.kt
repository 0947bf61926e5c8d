package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Renders one cell of the data-version section; a null version is allowed and falls back to a
 * string resource label.
 */
class DataVersionCellText(private val version: ChangeDataViewModel.DataVersion?) {
  val content: @Composable ColumnScope.() -> Unit = { invoke(this) }

  // Shows the version number, or a fallback label when no version is set
  @Composable
  fun invoke(columnScope: ColumnScope) {
    Text(text = version?.version?.toString() ?: stringResource(2131821009))
  }
}
