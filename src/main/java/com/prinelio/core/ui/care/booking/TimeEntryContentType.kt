/*
 * Resolves a grid index to a content type through TimeEntryNoContentType, so every time-and-label
 * entry shares the same null type.
 */
package com.prinelio.core.ui.care.booking

import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime

class TimeEntryContentType(
  public val typeFunction: TimeEntryNoContentType,
  public val items: List<Map.Entry<AppointmentTime, String>>,
) : Function1<Int, Any?> {
  /**
   * Passes the entry at index to typeFunction, which returns null.
   */
  override fun invoke(index: Int): Any? = typeFunction.invoke(items[index])
}
