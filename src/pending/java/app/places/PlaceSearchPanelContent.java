/*
 * Holds the arguments of one PlaceSearchFragmentKt.BottomPanelContent call and replays it when
 * invoked with a Composer. Fields are declared in a different order from the constructor, but the
 * constructor's parameter order is the one that matches the call. Invoke copies the fields into
 * locals and passes them positionally, then the composer and three masks. All three masks go
 * through updateChangedFlags, and the first has bit 0 set beforehand.
 */
package app.places;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceSearchPanelContent implements Function2 {
   public final PlaceSearchViewModel.BottomPanel bottomPanel;
   public final List items;
   public final Function1 onQueryChange;
   public final Function1 onResultSelected;
   public final Function1 onOption;
   public final Function1 onAction;
   public final String query;
   public final boolean showResults;
   public final AnchorSheetState sheetState;
   /**
    * Typed as Modifier.Companion, so only the empty Modifier object can be stored here.
    */
   public final Modifier.Companion modifier;
   public final LocationDetailPanelData detailData;
   public final Function0 onBack;
   public final Function0 onExpand;
   public final Function0 onClose;
   public final Function0 onDismiss;
   public final Function0 onRetry;
   public final Function2 content;
   public final Function2 header;
   public final Function0 onRefresh;
   public final Function2 slot;
   /**
    * The first change mask; invoke sets bit 0 on it before updating, so the replayed call runs
    * instead of skipping.
    */
   public final int $$dirty;
   public final LazyListState listState;
   /**
    * Declared away from the other callbacks, yet placed twelfth in the constructor and the call.
    */
   public final Function1 onSheetStateChange;
   public final Function0 onSearch;
   public final int $$dirty1;
   public final int $$dirty2;
   public final Function1 onMapReady;
   public final Function1 onMarkerTap;
   public final Function1 onCameraMove;
   public final Function0 onPanelHidden;
   public final Function1 onPromptResult;
   public final Function0 onRouteDismiss;

   /**
    * Keep this parameter list aligned with BottomPanelContent when adding or moving a parameter.
    * Same-typed neighbours such as onBack and onDismiss would compile if swapped.
    */
   public PlaceSearchPanelContent(Modifier.Companion modifier, LazyListState listState, PlaceSearchViewModel.BottomPanel bottomPanel, LocationDetailPanelData detailData, List items, String query, boolean showResults, Function1 onQueryChange, Function1 onResultSelected, AnchorSheetState sheetState, Function0 onBack, Function1 onSheetStateChange, Function0 onDismiss, Function1 onAction, Function0 onClose, Function1 onOption, Function0 onRetry, Function2 content, Function2 header, Function0 onRefresh, Function2 slot, Function0 onSearch, Function1 onMapReady, Function1 onMarkerTap, Function1 onCameraMove, Function0 onExpand, Function0 onPanelHidden, Function1 onPromptResult, Function0 onRouteDismiss, int dirty, int dirty1, int dirty2) {
      this.modifier = modifier;
      this.listState = listState;
      this.bottomPanel = bottomPanel;
      this.detailData = detailData;
      this.items = items;
      this.query = query;
      this.showResults = showResults;
      this.onQueryChange = onQueryChange;
      this.onResultSelected = onResultSelected;
      this.sheetState = sheetState;
      this.onBack = onBack;
      this.onSheetStateChange = onSheetStateChange;
      this.onDismiss = onDismiss;
      this.onAction = onAction;
      this.onClose = onClose;
      this.onOption = onOption;
      this.onRetry = onRetry;
      this.content = content;
      this.header = header;
      this.onRefresh = onRefresh;
      this.slot = slot;
      this.onSearch = onSearch;
      this.onMapReady = onMapReady;
      this.onMarkerTap = onMarkerTap;
      this.onCameraMove = onCameraMove;
      this.onExpand = onExpand;
      this.onPanelHidden = onPanelHidden;
      this.onPromptResult = onPromptResult;
      this.onRouteDismiss = onRouteDismiss;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
      this.$$dirty2 = dirty2;
   }

   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      changed = (Integer)changed;
      // The change flags are recomputed on each call from final fields, so every invocation sends
      // the same masks.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty2);
      // Assigning to a Modifier local widens the companion type to the parameter type
      // BottomPanelContent takes.
      Modifier modifier = this.modifier;
      LazyListState listState = this.listState;
      PlaceSearchViewModel.BottomPanel bottomPanel = this.bottomPanel;
      LocationDetailPanelData detailData = this.detailData;
      List items = this.items;
      String query = this.query;
      boolean showResults = this.showResults;
      Function1 onQueryChange = this.onQueryChange;
      Function1 onResultSelected = this.onResultSelected;
      AnchorSheetState sheetState = this.sheetState;
      Function0 onBack = this.onBack;
      Function1 onSheetStateChange = this.onSheetStateChange;
      Function0 onDismiss = this.onDismiss;
      Function1 onAction = this.onAction;
      Function0 onClose = this.onClose;
      Function1 onOption = this.onOption;
      Function0 onRetry = this.onRetry;
      Function2 content = this.content;
      Function2 header = this.header;
      Function0 onRefresh = this.onRefresh;
      Function2 slot = this.slot;
      Function0 onSearch = this.onSearch;
      Function1 onMapReady = this.onMapReady;
      Function1 onMarkerTap = this.onMarkerTap;
      Function1 onCameraMove = this.onCameraMove;
      Function0 onExpand = this.onExpand;
      Function0 onPanelHidden = this.onPanelHidden;
      Function1 onPromptResult = this.onPromptResult;
      Function0 onRouteDismiss = this.onRouteDismiss;
      // The composer follows the last callback, then the three updated masks. Here no mask is
      // forwarded raw, unlike the other two wrappers.
      PlaceSearchFragmentKt.BottomPanelContent(modifier, listState, bottomPanel, detailData, items, query, showResults, onQueryChange, onResultSelected, sheetState, onBack, onSheetStateChange, onDismiss, onAction, onClose, onOption, onRetry, content, header, onRefresh, slot, onSearch, onMapReady, onMarkerTap, onCameraMove, onExpand, onPanelHidden, onPromptResult, onRouteDismiss, composer, changedFlags, changedFlags1, changedFlags2);
      return Unit.INSTANCE;
   }
}
