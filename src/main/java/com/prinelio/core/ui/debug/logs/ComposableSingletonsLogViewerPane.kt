package com.prinelio.core.ui.debug.logs

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.screens.FooterContent
import app.screens.HeaderTextContent
import app.screens.RefreshIcon
import app.screens.ShareIconContent

/**
 * Shared composable lambda instances used by the log viewer.
 */
object ComposableSingletonsLogViewerPane {

  /**
   * Lambda instance for the share icon content.
   */
  @JvmField
  val shareIconLambda: ComposableLambda =
      composableLambdaInstance(
          key = -1780348525, tracked = false,
          block = ShareIconContent.INSTANCE
      )

  /**
   * Lambda instance for the refresh icon content.
   */
  @JvmField
  val refreshIconLambda: ComposableLambda =
      composableLambdaInstance(
          key = 1_653_171_196, tracked = false,
          block = RefreshIcon
      )

  /**
   * Lambda instance for the header text content.
   */
  @JvmField
  val headerTextLambda: ComposableLambda =
      composableLambdaInstance(
          key = -1_881_653_245, tracked = false,
          block = HeaderTextContent.INSTANCE
      )

  /**
   * Lambda instance used as the bottom bar of the log viewer.
   */
  @JvmField
  val footerLambda: ComposableLambda =
      composableLambdaInstance(
          key = -1_212_861_222, tracked = false,
          block = FooterContent.INSTANCE
      )

}
