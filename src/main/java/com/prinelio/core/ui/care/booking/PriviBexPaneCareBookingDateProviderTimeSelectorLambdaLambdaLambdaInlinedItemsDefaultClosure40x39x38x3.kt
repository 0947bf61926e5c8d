/*
 * Takes a lazy-grid span scope and an index, but throws NullPointerException on every call, so it
 * never produces a result for the grid.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PriviBexPaneCareBookingDateProviderTimeSelectorLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x3 : Function2<LazyGridItemSpanScope, Int, Any?> {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): Any? = throw NullPointerException()
}
