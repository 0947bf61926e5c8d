package com.prinelio.core.ui.debug.logs

import kotlin.jvm.internal.Lambda

/**
 * Per-line selector for the log list that yields null for every line.
 */
class LogViewerContentKeyLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
  /**
   * Every line gets the same null result, so all rows share a single content type.
   */
  override fun invoke(p1: Any?): Any? = null

  companion object {
    val INSTANCE = LogViewerContentKeyLambda(1)
  }
}
