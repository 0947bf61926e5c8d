package com.prinelio.core.ui.care.booking

import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime

class PriviBexPaneCareBookingDateProviderTimeSelectorLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x4(
  public val typeFunction: PriviBexPaneCareBookingDateProviderTimeSelectorLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x1,
  public val items: List<AppointmentTime>,
) : Function1<Int, Any?> {
  /**
   * Looks up the item at index and passes it to typeFunction, which returns null.
   */
  override fun invoke(index: Int): Any? = typeFunction.invoke(items[index])
}
