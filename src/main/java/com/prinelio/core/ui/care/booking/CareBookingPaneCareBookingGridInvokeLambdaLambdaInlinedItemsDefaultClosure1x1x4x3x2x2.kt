/*
 * A function of an Int index that throws NullPointerException on every call, so it never returns a
 * value.
 */
package com.prinelio.core.ui.care.booking

class CareBookingPaneCareBookingGridInvokeLambdaLambdaInlinedItemsDefaultClosure1x1x4x3x2x2 : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = throw NullPointerException()
}
