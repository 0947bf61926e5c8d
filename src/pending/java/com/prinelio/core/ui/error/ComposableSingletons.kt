package com.prinelio.core.ui.error

import androidx.compose.runtime.Composable

import app.ui.error.AppState
import app.ui.error.ErrorAlertDialogLambda
import app.ui.error.ErrorDialogLambda

/**
 * Each lambda is built once and shared, so callers pass the same instance on every recomposition.
 */
internal object ComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    AppState()
  }

  val lambda2: @Composable () -> Unit = {
    ErrorDialogLambda()
  }

  /**
   * ErrorScreen uses this one as its Surface content.
   */
  val lambda3: @Composable () -> Unit = {
    ErrorAlertDialogLambda()
  }
}
