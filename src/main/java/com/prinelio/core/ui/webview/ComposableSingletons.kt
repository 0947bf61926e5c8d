/*
 * Holds the two composable icon contents used by WebViewScreen's toolbar buttons: a close icon and
 * a refresh icon. Both have no content description and are passed directly as IconButton content.
 */
package com.prinelio.core.ui.webview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$WebViewFragmentKt` {

  // Toolbar navigation icon
  @JvmField
  public val `lambda-1`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
  }

  // Toolbar action icon
  @JvmField
  public val `lambda-2`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
  }
}
