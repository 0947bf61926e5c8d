/*
 * Nests the error content in layers: lambda3 shows a basic alert dialog that ignores dismiss
 * requests, back presses and outside taps, and wraps lambda2's DialogSurface, which holds
 * lambda1's AppState.
 */
package com.prinelio.core.ui.error

import androidx.compose.runtime.Composable

import app.ui.error.AppState
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.ui.window.DialogProperties
import com.prinelio.core.ui.widget.dialog.DialogSurface

internal object ComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    AppState()
  }

  val lambda2: @Composable () -> Unit = {
    DialogSurface(content = lambda1)
  }

  val lambda3: @Composable () -> Unit = {
    BasicAlertDialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false), content = lambda2)
  }
}
