package com.prinelio.core.ui.debug.logs

import kotlin.jvm.internal.Lambda

/**
 * Index lambda for the log list that always fails with a NullPointerException when invoked.
 */
class LogViewerPaneLogViewerContentInvokeLambdaLambdaInlinedItemsDefaultClosure2x2x1x2 protected constructor() :
    Lambda<Any>(0), (Int) -> Any {
  /**
   * Any call fails at once; this lambda must not be handed to the list as a working index
   * function.
   */
  override fun invoke(p1: Int): Any {
    throw NullPointerException()
  }
}
