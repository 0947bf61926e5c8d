/*
 * Holds three composable lambdas as shared fields, one each around the INSTANCE of
 * TextButtonLabel, SnackbarContent and OverlayContent, each under its own fixed key. They are
 * built once, when the object loads, so every caller reuses the same lambda objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.saved

import androidx.compose.runtime.internal.ComposableLambdaImpl
import saveditems.OverlayContent
import app.saved.ui.SnackbarContent
import app.saved.ui.TextButtonLabel

object ComposableSingletonsBaseSavedItemsFragment {
  @JvmField
  val firstLambda = ComposableLambdaImpl(63122104, false, TextButtonLabel.INSTANCE)

  @JvmField
  val secondLambda = ComposableLambdaImpl(1940586749, false, SnackbarContent.INSTANCE)

  @JvmField
  val thirdLambda = ComposableLambdaImpl(-1868910796, false, OverlayContent.INSTANCE)
}
