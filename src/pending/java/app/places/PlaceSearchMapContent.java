/*
 * Captures every argument of one PlaceSearchScreen call so the call can be run again later as a
 * Composable lambda taking a Composer and an integer. The constructor only stores values. Invoke
 * copies each field into a local and forwards all of them, in constructor order, to
 * PlaceSearchFragmentKt.PlaceSearchScreen, followed by the composer and the change masks. Of the
 * six int masks, the first five pass through RecomposeScopeImplKt.updateChangedFlags and the sixth
 * is forwarded as is. Nothing here changes after construction, so repeated invocations send
 * identical arguments.
 */
package app.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.local.map.RoutePreviewState;
import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.map.MapControlState;
import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceSearchMapContent implements Function2 {
   /**
    * The screen-state values come first in the call; they are stored without checks, so a null
    * here reaches PlaceSearchScreen unchanged.
    */
   public final AnchorSheetScaffoldState scaffoldState;
   public final PlaceSearchViewModel.BottomPanel bottomPanel;
   public final LocationDetailPanelData detailData;
   public final MapControlState mapState;
   public final RoutePreviewState routePreview;
   /**
    * Callbacks are forwarded unwrapped and matched purely by position. Many share the Function0 or
    * Function1 type, so two swapped callbacks would still compile but fire the wrong action.
    */
   public final Function0 onCloseDetail;
   public final Function0 onOpenRoute;
   public final Function0 onSearchHere;
   public final Function0 onLocate;
   public final Function0 onZoomIn;
   public final Function1 onSelectPlace;
   public final Function0 onBack;
   public final Function1 onPlaceSelected;
   public final Function0 onClearRoute;
   public final Function0 onDirections;
   public final Function0 onRecenter;
   /**
    * The list is kept by reference, so any later change to it is visible when invoke runs.
    */
   public final List items;
   public final String query;
   public final boolean isLoading;
   public final Function1 onQueryChange;
   public final Function0 onFocus;
   public final Function0 onSubmit;
   public final Function1 onFilter;
   public final Function0 onDismissFilter;
   public final Function1 onSortChange;
   public final Function0 onPanelExpand;
   public final Function1 onCameraIdle;
   public final Function0 onMarkerTap;
   public final Function2 onRouteBuild;
   public final Function2 onRouteChange;
   public final Function0 onMapLoaded;
   public final Function2 onRouteStart;
   public final Function0 onRouteEnd;
   public final Function1 onStepChange;
   public final Function1 onOverlayTap;
   public final Function1 onTrafficToggle;
   public final Function0 onReset;
   public final Function0 onRetryLoad;
   public final Function1 onPolyline;
   public final Function1 onDrag;
   public final Function1 onCluster;
   public final Function0 onSettle;
   /**
    * These change masks were captured from the original call. Their order must stay aligned with
    * the mask parameters PlaceSearchScreen takes after the composer.
    */
   public final int $$dirty;
   public final int $$dirty1;
   public final int $$dirty2;
   public final int $$dirty3;
   public final int $$dirty4;
   /**
    * Unlike the other five masks, this one skips updateChangedFlags and goes straight through as
    * the last argument.
    */
   public final int $$dirty5;

   /**
    * Only assigns fields, with no validation or copying. Callers must pass values in exactly this
    * parameter order, because a swapped pair of same-typed callbacks would compile silently.
    */
   public PlaceSearchMapContent(AnchorSheetScaffoldState scaffoldState, PlaceSearchViewModel.BottomPanel bottomPanel, LocationDetailPanelData detailData, MapControlState mapState, RoutePreviewState routePreview, Function0 onCloseDetail, Function0 onOpenRoute, Function0 onSearchHere, Function0 onLocate, Function0 onZoomIn, Function1 onSelectPlace, Function0 onBack, Function1 onPlaceSelected, Function0 onClearRoute, Function0 onDirections, Function0 onRecenter, List items, String query, boolean isLoading, Function1 onQueryChange, Function0 onFocus, Function0 onSubmit, Function1 onFilter, Function0 onDismissFilter, Function1 onSortChange, Function0 onPanelExpand, Function1 onCameraIdle, Function0 onMarkerTap, Function2 onRouteBuild, Function2 onRouteChange, Function0 onMapLoaded, Function2 onRouteStart, Function0 onRouteEnd, Function1 onStepChange, Function1 onOverlayTap, Function1 onTrafficToggle, Function0 onReset, Function0 onRetryLoad, Function1 onPolyline, Function1 onDrag, Function1 onCluster, Function0 onSettle, int dirty, int dirty1, int dirty2, int dirty3, int dirty4, int dirty5) {
      this.scaffoldState = scaffoldState;
      this.bottomPanel = bottomPanel;
      this.detailData = detailData;
      this.mapState = mapState;
      this.routePreview = routePreview;
      this.onCloseDetail = onCloseDetail;
      this.onOpenRoute = onOpenRoute;
      this.onSearchHere = onSearchHere;
      this.onLocate = onLocate;
      this.onZoomIn = onZoomIn;
      this.onSelectPlace = onSelectPlace;
      this.onBack = onBack;
      this.onPlaceSelected = onPlaceSelected;
      this.onClearRoute = onClearRoute;
      this.onDirections = onDirections;
      this.onRecenter = onRecenter;
      this.items = items;
      this.query = query;
      this.isLoading = isLoading;
      this.onQueryChange = onQueryChange;
      this.onFocus = onFocus;
      this.onSubmit = onSubmit;
      this.onFilter = onFilter;
      this.onDismissFilter = onDismissFilter;
      this.onSortChange = onSortChange;
      this.onPanelExpand = onPanelExpand;
      this.onCameraIdle = onCameraIdle;
      this.onMarkerTap = onMarkerTap;
      this.onRouteBuild = onRouteBuild;
      this.onRouteChange = onRouteChange;
      this.onMapLoaded = onMapLoaded;
      this.onRouteStart = onRouteStart;
      this.onRouteEnd = onRouteEnd;
      this.onStepChange = onStepChange;
      this.onOverlayTap = onOverlayTap;
      this.onTrafficToggle = onTrafficToggle;
      this.onReset = onReset;
      this.onRetryLoad = onRetryLoad;
      this.onPolyline = onPolyline;
      this.onDrag = onDrag;
      this.onCluster = onCluster;
      this.onSettle = onSettle;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
      this.$$dirty2 = dirty2;
      this.$$dirty3 = dirty3;
      this.$$dirty4 = dirty4;
      this.$$dirty5 = dirty5;
   }

   /**
    * Casts the first argument to Composer, recomputes the masks from the stored fields, and
    * renders PlaceSearchScreen; the Unit return carries no result.
    */
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      changed = (Integer)changed;
      // Bit 0 of the first mask is set before updating. Compose reads that bit as a request to run
      // the body instead of skipping it, which a replayed call needs.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty2);
      int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty3);
      int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty4);
      // Every field is final, so these locals equal the constructor's arguments on each call.
      AnchorSheetScaffoldState scaffoldState = this.scaffoldState;
      PlaceSearchViewModel.BottomPanel bottomPanel = this.bottomPanel;
      LocationDetailPanelData detailData = this.detailData;
      MapControlState mapState = this.mapState;
      RoutePreviewState routePreview = this.routePreview;
      Function0 onCloseDetail = this.onCloseDetail;
      Function0 onOpenRoute = this.onOpenRoute;
      Function0 onSearchHere = this.onSearchHere;
      Function0 onLocate = this.onLocate;
      Function0 onZoomIn = this.onZoomIn;
      Function1 onSelectPlace = this.onSelectPlace;
      Function0 onBack = this.onBack;
      Function1 onPlaceSelected = this.onPlaceSelected;
      Function0 onClearRoute = this.onClearRoute;
      Function0 onDirections = this.onDirections;
      Function0 onRecenter = this.onRecenter;
      List items = this.items;
      String query = this.query;
      boolean isLoading = this.isLoading;
      Function1 onQueryChange = this.onQueryChange;
      Function0 onFocus = this.onFocus;
      Function0 onSubmit = this.onSubmit;
      Function1 onFilter = this.onFilter;
      Function0 onDismissFilter = this.onDismissFilter;
      Function1 onSortChange = this.onSortChange;
      Function0 onPanelExpand = this.onPanelExpand;
      Function1 onCameraIdle = this.onCameraIdle;
      Function0 onMarkerTap = this.onMarkerTap;
      Function2 onRouteBuild = this.onRouteBuild;
      Function2 onRouteChange = this.onRouteChange;
      Function0 onMapLoaded = this.onMapLoaded;
      Function2 onRouteStart = this.onRouteStart;
      Function0 onRouteEnd = this.onRouteEnd;
      Function1 onStepChange = this.onStepChange;
      Function1 onOverlayTap = this.onOverlayTap;
      Function1 onTrafficToggle = this.onTrafficToggle;
      Function0 onReset = this.onReset;
      Function0 onRetryLoad = this.onRetryLoad;
      Function1 onPolyline = this.onPolyline;
      Function1 onDrag = this.onDrag;
      Function1 onCluster = this.onCluster;
      Function0 onSettle = this.onSettle;
      // Arguments follow constructor order. The composer comes after the last callback, then the
      // four updated masks and the raw $$dirty5. Adding a parameter to PlaceSearchScreen needs
      // matching edits to the fields, the constructor and this call.
      PlaceSearchFragmentKt.PlaceSearchScreen(scaffoldState, bottomPanel, detailData, mapState, routePreview, onCloseDetail, onOpenRoute, onSearchHere, onLocate, onZoomIn, onSelectPlace, onBack, onPlaceSelected, onClearRoute, onDirections, onRecenter, items, query, isLoading, onQueryChange, onFocus, onSubmit, onFilter, onDismissFilter, onSortChange, onPanelExpand, onCameraIdle, onMarkerTap, onRouteBuild, onRouteChange, onMapLoaded, onRouteStart, onRouteEnd, onStepChange, onOverlayTap, onTrafficToggle, onReset, onRetryLoad, onPolyline, onDrag, onCluster, onSettle, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3, changedFlags4, this.$$dirty5);
      return Unit.INSTANCE;
   }
}
