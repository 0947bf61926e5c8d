/*
 * Collector for the resume-rendering events of IndoorNavFragment; it handles each value
 * synchronously and returns Unit without suspending, so the continuation is never used.
 */
package com.prinelio.core.ui.nav;

import com.prinelio.core.platform.GZLog;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.map.GZMMapViewNative;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Clears each resume-rendering event and resumes the map view's rendering with a delay.
 */
public final class ResumeMapRenderingCollector implements FlowCollector {
   public final IndoorNavFragment fragment;

   public ResumeMapRenderingCollector(IndoorNavFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      // A null value does nothing, and a value of any other type fails the cast with a
      // ClassCastException.
      if ((IndoorNavViewModel.ResumeMapRendering) o != null) {
         // The holder is reset through viewModelLazy before the map is checked, so the event is
         // consumed even when nothing gets resumed.
         IndoorNavFragment fragment = this.fragment;
         ((IndoorNavViewModel) fragment.viewModelLazy.getValue()).get_resumeMapRendering().setValue(null);
         // With no map window there is neither a log line nor a resume; a window that has no map
         // view writes the log line but does not resume.
         IndoorMapWindowFragment mapWindowFragment = fragment.getIndoorFragmentHelper$connect().getMapWindowFragment();
         if (mapWindowFragment != null) {
            GZLog.OnDevice.INSTANCE.log("MapView.resumeRendering with delay = 15000", null);
            GZMMapViewNative mapView = mapWindowFragment.getMapView();
            if (mapView != null) {
               // The log text above repeats this value of 15000, so change both together.
               mapView.resumeRendering(15000L);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
