package com.prinelio.core.ui.care.booking

object CareBookingPaneCareBookingGridInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x4x3x2x1 : Function1<Any?, Any?> {
  /**
   * Content type is always null for every date cell.
   */
  override fun invoke(item: Any?): Any? = null
}
