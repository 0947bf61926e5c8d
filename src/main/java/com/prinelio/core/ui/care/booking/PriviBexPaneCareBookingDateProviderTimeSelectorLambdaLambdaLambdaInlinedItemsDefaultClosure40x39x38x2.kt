/*
 * Takes an Int index and throws NullPointerException each time it is invoked, so no value comes
 * back.
 */
package com.prinelio.core.ui.care.booking

class PriviBexPaneCareBookingDateProviderTimeSelectorLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x2 : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = throw NullPointerException()
}
