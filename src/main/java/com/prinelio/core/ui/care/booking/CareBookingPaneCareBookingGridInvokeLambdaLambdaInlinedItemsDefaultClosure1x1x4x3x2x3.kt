package com.prinelio.core.ui.care.booking

import app.ui.panes.DateCell

class CareBookingPaneCareBookingGridInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x4x3x2x3(
  public val typeFunction: CareBookingPaneCareBookingGridInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x4x3x2x1,
  public val items: List<DateCell>,
) : Function1<Int, Any?> {
  /**
   * Passes the date cell at index to typeFunction, which returns null.
   */
  override fun invoke(index: Int): Any? = typeFunction.invoke(items[index])
}
