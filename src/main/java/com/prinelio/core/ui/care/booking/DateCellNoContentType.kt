/*
 * Supplies a lazy list content type that never tells date cells apart.
 */
package com.prinelio.core.ui.care.booking

object DateCellNoContentType : Function1<Any?, Any?> {
  /**
   * Content type is always null for every date cell.
   */
  override fun invoke(item: Any?): Any? = null
}
