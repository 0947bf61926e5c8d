package com.prinelio.core.ui.care.booking

object PriviBexPaneCareBookingDateProviderTimeSelectorLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x1 : Function1<Any?, Any?> {
  /**
   * Content type is always null, so every item shares one content type.
   */
  override fun invoke(item: Any?): Any? = null
}
