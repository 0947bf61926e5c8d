/*
 * Gives a lazy list's content type for each index by looking up that date cell and passing it to
 * the type function.
 */
package com.prinelio.core.ui.care.booking

import app.ui.panes.DateCell

class DateCellContentType(
  public val typeFunction: DateCellNoContentType,
  public val items: List<DateCell>,
) : Function1<Int, Any?> {
  /**
   * Passes the date cell at index to typeFunction, which returns null.
   */
  override fun invoke(index: Int): Any? = typeFunction.invoke(items[index])
}
