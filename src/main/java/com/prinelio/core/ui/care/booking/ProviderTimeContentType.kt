/*
 * Maps a grid index to a content type by passing that AppointmentTime to
 * ProviderTimeNoContentType, so every time item gets the same null type.
 */
package com.prinelio.core.ui.care.booking

import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime

class ProviderTimeContentType(
  public val typeFunction: ProviderTimeNoContentType,
  public val items: List<AppointmentTime>,
) : Function1<Int, Any?> {
  /**
   * Looks up the item at index and passes it to typeFunction, which returns null.
   */
  override fun invoke(index: Int): Any? = typeFunction.invoke(items[index])
}
