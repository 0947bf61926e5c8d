package com.prinelio.core.ui.places.search;

import app.places.IndoorSelectionHandler;
import app.places.PlaceSearchAction;
import app.places.PlaceSearchAction2;
import app.places.PlaceSearchActionFunction;
import app.places.PlaceSearchCallbacks;
import app.places.PlaceSearchHandler;
import app.places.SearchResultSelectHandler;
import callbacks.ClickCallback;
import contexts.ContextAction;
import app.ui.actions.DeferredAction;
import app.auth.dialog.DispatchLambda;
import app.placesearch2.AnchorSheetJob;
import app.ui.handlers.CallbackRouter;
import app.compose.lambdas.ToStringAppender;
import app.lambdas.SwitchLambda;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.prinelio.core.model.local.map.RoutePreviewState;
import com.prinelio.core.platform.model.PermissionDisclosureType;
import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.map.MapControlState;
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState;
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue;
import com.prinelio.core.util.PermissionUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content of the place search screen, wiring view model state and callbacks. */
public final class PlaceSearchContent implements Function2 {
   /**
    * Every cached callback below closes over this view model, so a different instance must rebuild
    * those callbacks.
    */
   public final PlaceSearchViewModel viewModel;
   public final PlaceSearchFragment fragment;

   /**
    * Both references are fixed for this instance; the remember checks still compare them on each
    * pass.
    */
   public PlaceSearchContent(PlaceSearchViewModel viewModel, PlaceSearchFragment fragment) {
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   /**
    * Collects the view model's flows as state, builds stable callbacks and renders the place
    * search screen.
    */
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer = (Composer) rawComposer;
      // Same skip rule as other content lambdas: only a changed-flags low pair of 2 together with
      // the composer check skips the body.
      if ((((Number) rawChanged).intValue() & 3) == 2 && composer.s()) {
         composer.x();
      } else {
         // Context comes from the composition locals, so callbacks that use it are rebuilt when it
         // changes.
         Context context = (Context) composer.y(AndroidCompositionLocals_androidKt.b);
         PlaceSearchViewModel viewModel = this.viewModel;
         // Each flow is read as state here, so a new emission recomposes this body with the latest
         // value.
         State bottomPanelState = FlowExtKt.b(viewModel.bottomPanelFlow, composer);
         State detailState = FlowExtKt.b(viewModel.detailFlow, composer);
         State searchTermState = FlowExtKt.b(viewModel.searchTermFlow, composer);
         State suggestionsState = FlowExtKt.b(viewModel.typeAheadSuggestions, composer);
         // Kept as MutableState because it is passed by reference into callbacks and the effect
         // inputs, not only read.
         MutableState mapControlState = FlowExtKt.b(viewModel.mapControlState, composer);
         State routePreviewState = FlowExtKt.b(viewModel.routePreviewStateFlow, composer);
         State routeLoadingState = FlowExtKt.b(viewModel.isRouteLoadingFlow, composer);
         AnchorSheetScaffoldState sheetState = AnchorSheetScaffoldKt.rememberAnchorSheetScaffoldState(composer);
         // Both location and Bluetooth disclosures are requested together; the result callback
         // receives the outcome for this pair.
         List disclosureTypes = CollectionsKt.listOf(new PermissionDisclosureType[]{PermissionDisclosureType.LOCATION,
               PermissionDisclosureType.BLUETOOTH});
         // Each grouped block below keeps one cached callback in its own slot. The group keys must
         // stay in the same order on every pass, or cached values are read from the wrong slots.
         composer.L(-929916855);
         boolean contextChanged = composer.k(context);
         PlaceSearchFragment fragment = this.fragment;
         // Uses non-short-circuit OR so every input check runs on every pass. Each check consumes
         // a slot, and skipping one would shift the rest.
         boolean permissionCallbackInvalid = contextChanged | composer.k(fragment) | composer.K(mapControlState)
               | composer.k(viewModel);
         Object permissionCallbackCached = composer.f();
         Object empty = Composer.Companion.a;
         // Rebuilds when any input changed or the slot still holds the empty marker on the first
         // pass. Otherwise the same lambda instance is reused, so children see a stable callback.
         if (permissionCallbackInvalid || permissionCallbackCached == empty) {
            permissionCallbackCached = new DispatchLambda(context, fragment, viewModel, mapControlState);
            composer.E(permissionCallbackCached);
         }
         Function1 onPermissionResult = (Function1) permissionCallbackCached;
         composer.D();
         // The permission launcher depends on the cached result callback above, so that callback
         // must be created first.
         Function0 requestPermissions = PermissionUtilKt.rememberPermissionRequest(disclosureTypes, onPermissionResult,
               composer);
         // Values are read after the permission setup and before building the screen, so all of
         // them come from the same pass.
         PlaceSearchViewModel.BottomPanel bottomPanel = (PlaceSearchViewModel.BottomPanel) bottomPanelState.getValue();
         LocationDetailPanelData detailPanelData = (LocationDetailPanelData) detailState.getValue();
         MapControlState mapControl = (MapControlState) mapControlState.getValue();
         RoutePreviewState routePreview = (RoutePreviewState) routePreviewState.getValue();
         composer.L(-929896783);
         boolean searchActionInvalid = composer.k(viewModel) | composer.k(fragment);
         Object searchActionCached = composer.f();
         if (searchActionInvalid || searchActionCached == empty) {
            searchActionCached = new PlaceSearchAction2(viewModel, fragment);
            composer.E(searchActionCached);
         }
         Function0 searchAction = (Function0) searchActionCached;
         composer.D();
         composer.L(-929890478);
         // Depends on the map control state object and the fragment, so a new state holder or
         // fragment gives a fresh action.
         boolean deferredActionInvalid = composer.K(mapControlState) | composer.k(fragment);
         Object deferredActionCached = composer.f();
         if (deferredActionInvalid || deferredActionCached == empty) {
            deferredActionCached = new DeferredAction(25, mapControlState, fragment);
            composer.E(deferredActionCached);
         }
         Function0 deferredAction = (Function0) deferredActionCached;
         composer.D();
         composer.L(-929879362);
         boolean fragmentAction3Invalid = composer.k(fragment);
         Object fragmentAction3Cached = composer.f();
         if (fragmentAction3Invalid || fragmentAction3Cached == empty) {
            fragmentAction3Cached = new PlaceSearchAction(fragment, 3);
            composer.E(fragmentAction3Cached);
         }
         Function0 fragmentAction3 = (Function0) fragmentAction3Cached;
         composer.D();
         composer.L(-929874693);
         // Keyed only on the launcher, because the click callback wraps nothing else.
         boolean permissionRequestInvalid = composer.K(requestPermissions);
         Object permissionRequestCached = composer.f();
         if (permissionRequestInvalid || permissionRequestCached == empty) {
            permissionRequestCached = new ClickCallback(2, requestPermissions);
            composer.E(permissionRequestCached);
         }
         Function0 permissionRequestAction = (Function0) permissionRequestCached;
         // Closes the current remember group, opens the next one and reports whether the view model changed.
         boolean viewModelAction5Invalid = ToStringAppender.nextGroupChanged(-929869226, composer, viewModel);
         Object viewModelAction5Cached = composer.f();
         if (viewModelAction5Invalid || viewModelAction5Cached == empty) {
            viewModelAction5Cached = new PlaceSearchActionFunction(viewModel, 5);
            composer.E(viewModelAction5Cached);
         }
         Function0 viewModelAction5 = (Function0) viewModelAction5Cached;
         // The helper result and the fragment check are both evaluated, because either change
         // invalidates the handler.
         boolean indoorSelectionHandler1Invalid = ToStringAppender.nextGroupChanged(-929866632, composer, viewModel)
               | composer.k(fragment);
         Object indoorSelectionHandler1Cached = composer.f();
         if (indoorSelectionHandler1Invalid || indoorSelectionHandler1Cached == empty) {
            indoorSelectionHandler1Cached = new IndoorSelectionHandler(1, fragment, viewModel);
            composer.E(indoorSelectionHandler1Cached);
         }
         Function1 indoorSelectionHandler1 = (Function1) indoorSelectionHandler1Cached;
         boolean viewModelAction6Invalid = ToStringAppender.nextGroupChanged(-929860365, composer, viewModel);
         Object viewModelAction6Cached = composer.f();
         if (viewModelAction6Invalid || viewModelAction6Cached == empty) {
            viewModelAction6Cached = new PlaceSearchActionFunction(viewModel, 6);
            composer.E(viewModelAction6Cached);
         }
         Function0 viewModelAction6 = (Function0) viewModelAction6Cached;
         boolean indoorSelectionHandler2Invalid = ToStringAppender.nextGroupChanged(-929857963, composer, viewModel)
               | composer.k(fragment);
         Object indoorSelectionHandler2Cached = composer.f();
         if (indoorSelectionHandler2Invalid || indoorSelectionHandler2Cached == empty) {
            indoorSelectionHandler2Cached = new IndoorSelectionHandler(2, fragment, viewModel);
            composer.E(indoorSelectionHandler2Cached);
         }
         Function1 indoorSelectionHandler2 = (Function1) indoorSelectionHandler2Cached;
         boolean viewModelAction7Invalid = ToStringAppender.nextGroupChanged(-929851267, composer, viewModel);
         Object viewModelAction7Cached = composer.f();
         if (viewModelAction7Invalid || viewModelAction7Cached == empty) {
            viewModelAction7Cached = new PlaceSearchActionFunction(viewModel, 7);
            composer.E(viewModelAction7Cached);
         }
         Function0 viewModelAction7 = (Function0) viewModelAction7Cached;
         composer.D();
         composer.L(-929848684);
         boolean fragmentAction4Invalid = composer.k(fragment);
         Object fragmentAction4Cached = composer.f();
         if (fragmentAction4Invalid || fragmentAction4Cached == empty) {
            fragmentAction4Cached = new PlaceSearchAction(fragment, 4);
            composer.E(fragmentAction4Cached);
         }
         Function0 fragmentAction4 = (Function0) fragmentAction4Cached;
         composer.D();
         composer.L(-929844337);
         boolean fragmentViewModelAction1Invalid = composer.k(fragment) | composer.k(viewModel);
         Object fragmentViewModelAction1Cached = composer.f();
         if (fragmentViewModelAction1Invalid || fragmentViewModelAction1Cached == empty) {
            fragmentViewModelAction1Cached = new PlaceSearchAction2(1, fragment, viewModel);
            composer.E(fragmentViewModelAction1Cached);
         }
         Function0 fragmentViewModelAction1 = (Function0) fragmentViewModelAction1Cached;
         composer.D();
         // Read after the earlier callbacks are cached but before the ones that follow, keeping
         // the slot order fixed.
         List suggestions = (List) suggestionsState.getValue();
         String searchTerm = (String) searchTermState.getValue();
         // Unboxing throws if the flow ever emits null; the flow is expected to always hold a
         // Boolean.
         boolean routeLoading = (Boolean) routeLoadingState.getValue();
         composer.L(-929832731);
         boolean fragmentCallback0Invalid = composer.k(fragment);
         Object fragmentCallback0Cached = composer.f();
         if (fragmentCallback0Invalid || fragmentCallback0Cached == empty) {
            fragmentCallback0Cached = new PlaceSearchCallbacks(fragment, 0);
            composer.E(fragmentCallback0Cached);
         }
         Function1 fragmentCallback0 = (Function1) fragmentCallback0Cached;
         boolean viewModelAction8Invalid = ToStringAppender.nextGroupChanged(-929827946, composer, viewModel);
         Object viewModelAction8Cached = composer.f();
         if (viewModelAction8Invalid || viewModelAction8Cached == empty) {
            viewModelAction8Cached = new PlaceSearchActionFunction(viewModel, 8);
            composer.E(viewModelAction8Cached);
         }
         Function0 viewModelAction8 = (Function0) viewModelAction8Cached;
         boolean viewModelAction9Invalid = ToStringAppender.nextGroupChanged(-929825517, composer, viewModel);
         Object viewModelAction9Cached = composer.f();
         if (viewModelAction9Invalid || viewModelAction9Cached == empty) {
            viewModelAction9Cached = new PlaceSearchActionFunction(viewModel, 9);
            composer.E(viewModelAction9Cached);
         }
         Function0 viewModelAction9 = (Function0) viewModelAction9Cached;
         // Rebuilt on a context change as well as a view model change, because the handler uses
         // both.
         boolean contextHandler18Invalid = ToStringAppender.nextGroupChanged(-929822997, composer, viewModel)
               | composer.k(context);
         Object contextHandler18Cached = composer.f();
         if (contextHandler18Invalid || contextHandler18Cached == empty) {
            contextHandler18Cached = new SwitchLambda(18, viewModel, context);
            composer.E(contextHandler18Cached);
         }
         Function1 contextHandler18 = (Function1) contextHandler18Cached;
         composer.D();
         composer.L(-929814860);
         boolean fragmentViewModelAction2Invalid = composer.k(fragment) | composer.k(viewModel);
         Object fragmentViewModelAction2Cached = composer.f();
         if (fragmentViewModelAction2Invalid || fragmentViewModelAction2Cached == empty) {
            fragmentViewModelAction2Cached = new PlaceSearchAction2(2, fragment, viewModel);
            composer.E(fragmentViewModelAction2Cached);
         }
         Function0 fragmentViewModelAction2 = (Function0) fragmentViewModelAction2Cached;
         boolean viewModelHandler5Invalid = ToStringAppender.nextGroupChanged(-929809675, composer, viewModel);
         Object viewModelHandler5Cached = composer.f();
         if (viewModelHandler5Invalid || viewModelHandler5Cached == empty) {
            viewModelHandler5Cached = new PlaceSearchHandler(viewModel, 5);
            composer.E(viewModelHandler5Cached);
         }
         Function1 viewModelHandler5 = (Function1) viewModelHandler5Cached;
         boolean viewModelAction0Invalid = ToStringAppender.nextGroupChanged(-929807506, composer, viewModel);
         Object viewModelAction0Cached = composer.f();
         if (viewModelAction0Invalid || viewModelAction0Cached == empty) {
            viewModelAction0Cached = new PlaceSearchActionFunction(viewModel, 0);
            composer.E(viewModelAction0Cached);
         }
         Function0 viewModelAction0 = (Function0) viewModelAction0Cached;
         boolean viewModelHandler0Invalid = ToStringAppender.nextGroupChanged(-929805257, composer, viewModel);
         Object viewModelHandler0Cached = composer.f();
         if (viewModelHandler0Invalid || viewModelHandler0Cached == empty) {
            viewModelHandler0Cached = new PlaceSearchHandler(viewModel, 0);
            composer.E(viewModelHandler0Cached);
         }
         Function1 viewModelHandler0 = (Function1) viewModelHandler0Cached;
         composer.D();
         composer.L(-929802469);
         boolean contextAction1Invalid = composer.k(context);
         Object contextAction1Cached = composer.f();
         if (contextAction1Invalid || contextAction1Cached == empty) {
            contextAction1Cached = new ContextAction(context, 1);
            composer.E(contextAction1Cached);
         }
         Function0 contextAction1 = (Function0) contextAction1Cached;
         boolean resultSelectHandler0Invalid = ToStringAppender.nextGroupChanged(-929796660, composer, viewModel);
         Object resultSelectHandler0Cached = composer.f();
         if (resultSelectHandler0Invalid || resultSelectHandler0Cached == empty) {
            resultSelectHandler0Cached = new SearchResultSelectHandler(viewModel, 0);
            composer.E(resultSelectHandler0Cached);
         }
         Function2 resultSelectHandler0 = (Function2) resultSelectHandler0Cached;
         composer.D();
         composer.L(-929788284);
         boolean callbackRouter8Invalid = composer.k(fragment);
         Object callbackRouter8Cached = composer.f();
         if (callbackRouter8Invalid || callbackRouter8Cached == empty) {
            callbackRouter8Cached = new CallbackRouter(fragment, 8);
            composer.E(callbackRouter8Cached);
         }
         Function2 callbackRouter8 = (Function2) callbackRouter8Cached;
         boolean viewModelAction1Invalid = ToStringAppender.nextGroupChanged(-929780263, composer, viewModel);
         Object viewModelAction1Cached = composer.f();
         if (viewModelAction1Invalid || viewModelAction1Cached == empty) {
            viewModelAction1Cached = new PlaceSearchActionFunction(viewModel, 1);
            composer.E(viewModelAction1Cached);
         }
         Function0 viewModelAction1 = (Function0) viewModelAction1Cached;
         boolean resultSelectHandler1Invalid = ToStringAppender.nextGroupChanged(-929777584, composer, viewModel);
         Object resultSelectHandler1Cached = composer.f();
         if (resultSelectHandler1Invalid || resultSelectHandler1Cached == empty) {
            resultSelectHandler1Cached = new SearchResultSelectHandler(viewModel, 1);
            composer.E(resultSelectHandler1Cached);
         }
         Function2 resultSelectHandler1 = (Function2) resultSelectHandler1Cached;
         boolean viewModelAction2Invalid = ToStringAppender.nextGroupChanged(-929770117, composer, viewModel);
         Object viewModelAction2Cached = composer.f();
         if (viewModelAction2Invalid || viewModelAction2Cached == empty) {
            viewModelAction2Cached = new PlaceSearchActionFunction(viewModel, 2);
            composer.E(viewModelAction2Cached);
         }
         Function0 viewModelAction2 = (Function0) viewModelAction2Cached;
         boolean viewModelHandler1Invalid = ToStringAppender.nextGroupChanged(-929767273, composer, viewModel);
         Object viewModelHandler1Cached = composer.f();
         if (viewModelHandler1Invalid || viewModelHandler1Cached == empty) {
            viewModelHandler1Cached = new PlaceSearchHandler(viewModel, 1);
            composer.E(viewModelHandler1Cached);
         }
         Function1 viewModelHandler1 = (Function1) viewModelHandler1Cached;
         boolean viewModelHandler2Invalid = ToStringAppender.nextGroupChanged(-929764785, composer, viewModel);
         Object viewModelHandler2Cached = composer.f();
         if (viewModelHandler2Invalid || viewModelHandler2Cached == empty) {
            viewModelHandler2Cached = new PlaceSearchHandler(viewModel, 2);
            composer.E(viewModelHandler2Cached);
         }
         Function1 viewModelHandler2 = (Function1) viewModelHandler2Cached;
         boolean viewModelHandler3Invalid = ToStringAppender.nextGroupChanged(-929761454, composer, viewModel);
         Object viewModelHandler3Cached = composer.f();
         if (viewModelHandler3Invalid || viewModelHandler3Cached == empty) {
            viewModelHandler3Cached = new PlaceSearchHandler(viewModel, 3);
            composer.E(viewModelHandler3Cached);
         }
         Function1 viewModelHandler3 = (Function1) viewModelHandler3Cached;
         boolean viewModelAction3Invalid = ToStringAppender.nextGroupChanged(-929758223, composer, viewModel);
         Object viewModelAction3Cached = composer.f();
         if (viewModelAction3Invalid || viewModelAction3Cached == empty) {
            viewModelAction3Cached = new PlaceSearchActionFunction(viewModel, 3);
            composer.E(viewModelAction3Cached);
         }
         Function0 viewModelAction3 = (Function0) viewModelAction3Cached;
         boolean viewModelAction4Invalid = ToStringAppender.nextGroupChanged(-929755916, composer, viewModel);
         Object viewModelAction4Cached = composer.f();
         if (viewModelAction4Invalid || viewModelAction4Cached == empty) {
            viewModelAction4Cached = new PlaceSearchActionFunction(viewModel, 4);
            composer.E(viewModelAction4Cached);
         }
         Function0 viewModelAction4 = (Function0) viewModelAction4Cached;
         boolean viewModelHandler4Invalid = ToStringAppender.nextGroupChanged(-929753349, composer, viewModel);
         Object viewModelHandler4Cached = composer.f();
         if (viewModelHandler4Invalid || viewModelHandler4Cached == empty) {
            viewModelHandler4Cached = new PlaceSearchHandler(viewModel, 4);
            composer.E(viewModelHandler4Cached);
         }
         Function1 viewModelHandler4 = (Function1) viewModelHandler4Cached;
         composer.D();
         composer.L(-929750013);
         boolean contextHandler17Invalid = composer.k(context) | composer.k(fragment);
         Object contextHandler17Cached = composer.f();
         if (contextHandler17Invalid || contextHandler17Cached == empty) {
            contextHandler17Cached = new SwitchLambda(17, context, fragment);
            composer.E(contextHandler17Cached);
         }
         Function1 contextHandler17 = (Function1) contextHandler17Cached;
         boolean indoorSelectionHandler0Invalid = ToStringAppender.nextGroupChanged(-929734316, composer, viewModel)
               | composer.k(fragment);
         Object indoorSelectionHandler0Cached = composer.f();
         if (indoorSelectionHandler0Invalid || indoorSelectionHandler0Cached == empty) {
            indoorSelectionHandler0Cached = new IndoorSelectionHandler(0, fragment, viewModel);
            composer.E(indoorSelectionHandler0Cached);
         }
         Function1 indoorSelectionHandler0 = (Function1) indoorSelectionHandler0Cached;
         composer.D();
         composer.L(-929710982);
         boolean fragmentAction2Invalid = composer.k(fragment);
         Object fragmentAction2Cached = composer.f();
         if (fragmentAction2Invalid || fragmentAction2Cached == empty) {
            fragmentAction2Cached = new PlaceSearchAction(fragment, 2);
            composer.E(fragmentAction2Cached);
         }
         Function0 fragmentAction2 = (Function0) fragmentAction2Cached;
         composer.D();
         // Argument order must match the screen's parameter list exactly; many arguments share
         // Function0 or Function1 types, so a swap still compiles but wires the wrong action. The
         // trailing zeros are the changed and default flags for all parameters.
         PlaceSearchFragmentKt.PlaceSearchScreen(
            sheetState,
            bottomPanel,
            detailPanelData,
            mapControl,
            routePreview,
            searchAction,
            deferredAction,
            fragmentAction3,
            permissionRequestAction,
            viewModelAction5,
            indoorSelectionHandler1,
            viewModelAction6,
            indoorSelectionHandler2,
            viewModelAction7,
            fragmentAction4,
            fragmentViewModelAction1,
            suggestions,
            searchTerm,
            routeLoading,
            fragmentCallback0,
            viewModelAction8,
            viewModelAction9,
            contextHandler18,
            fragmentViewModelAction2,
            viewModelHandler5,
            viewModelAction0,
            viewModelHandler0,
            contextAction1,
            resultSelectHandler0,
            callbackRouter8,
            viewModelAction1,
            resultSelectHandler1,
            viewModelAction2,
            viewModelHandler1,
            viewModelHandler2,
            viewModelHandler3,
            viewModelAction3,
            viewModelAction4,
            viewModelHandler4,
            contextHandler17,
            indoorSelectionHandler0,
            fragmentAction2,
            composer,
            0,
            0,
            0,
            0,
            0,
            0
         );
         // Collected after the screen call, so the anchor effect is registered after the sheet
         // state it drives has been used by the scaffold.
         MutableState sheetAnchorState = FlowExtKt.b(viewModel.sheetAnchorFlow, composer);
         AnchorSheetValue sheetAnchor = (AnchorSheetValue) sheetAnchorState.getValue();
         composer.L(-929701917);
         // A new sheet state, anchor state or view model restarts the job with fresh references
         // instead of keeping the old ones.
         boolean anchorEffectInvalid = composer.K(sheetAnchorState) | composer.K(sheetState) | composer.k(viewModel);
         Object anchorEffectCached = composer.f();
         if (anchorEffectInvalid || anchorEffectCached == empty) {
            // Null is the continuation slot; the effect runtime supplies the coroutine context
            // when it launches the job.
            anchorEffectCached = new AnchorSheetJob(sheetAnchorState, sheetState, viewModel, null);
            composer.E(anchorEffectCached);
         }
         Function2 anchorEffect = (Function2) anchorEffectCached;
         composer.D();
         // Keyed on the anchor value, so each new anchor cancels the running job and starts
         // another; repeating the same value does not restart it.
         EffectsKt.d(composer, sheetAnchor, anchorEffect);
      }
      return Unit.INSTANCE;
   }
}
