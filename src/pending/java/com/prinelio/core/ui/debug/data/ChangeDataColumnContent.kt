/*
 * Shows DataVersionSection in a Column with a fixed DataVersion, a true flag and two no-op
 * callbacks.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

class ChangeDataColumnContent : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Column {
      DataVersionSection(ChangeDataViewModel.DataVersion(259, true), true, {}, {})
    }
  }
}
