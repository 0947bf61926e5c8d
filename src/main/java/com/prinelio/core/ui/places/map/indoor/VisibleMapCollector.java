/*
 * Forwards each non-null VisibleMap from a flow to the fragment's suspending renderVisibleMap,
 * handing on the same continuation so rendering runs inside the collecting coroutine.
 */
package com.prinelio.core.ui.places.map.indoor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class VisibleMapCollector implements FlowCollector {

   public final IndoorMapFragment fragment;

   public VisibleMapCollector(IndoorMapFragment indoorMapFragment) {
      this.fragment = indoorMapFragment;
   }

   @Override // kotlinx.coroutines.flow.FlowCollector
   public final Object emit(Object obj, Continuation continuation) {
      IndoorMapViewModel.VisibleMap visibleMap = (IndoorMapViewModel.VisibleMap) obj;
      // Null values are skipped without rendering.
      if (visibleMap != null) {
         Object result = this.fragment.renderVisibleMap(visibleMap, continuation);
         // Pass suspension on to the caller
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }
      // A render that finishes without suspending has its own result discarded; the collector
      // reports Unit.
      return Unit.INSTANCE;
   }
}
