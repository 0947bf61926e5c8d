/*
 * Builds the place search screen inside a composable lambda. It turns the view model's flows into
 * State objects, reads their current values, and creates the callbacks the screen needs, each
 * capturing some of the context, fragment, view model or a state holder. Those callbacks are
 * stored in remembered slots and rebuilt only when something they capture changes, so most
 * recompositions hand the screen the same callback objects. After calling PlaceSearchScreen with
 * every value and callback, it reads the sheet anchor flow and passes its value with a cached job
 * to an effect. Remembered slots are matched by position, so the order of groups and cache checks
 * must stay the same on every run.
 */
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
import minified.androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import minified.androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import minified.androidx.lifecycle.compose.FlowExtKt;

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
    * Source of every flow read during composition and captured by most cached callbacks; a
    * different instance between compositions makes every callback keyed on it rebuild.
    */
   public final PlaceSearchViewModel viewModel;
   /**
    * Captured by the fragment-based callbacks and checked with changedInstance, so a new fragment
    * instance rebuilds those callbacks on the next composition.
    */
   public final PlaceSearchFragment fragment;

   public PlaceSearchContent(PlaceSearchViewModel viewModel, PlaceSearchFragment fragment) {
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   /**
    * Called by Compose with the Composer and an Integer of change flags; returns Unit whether it
    * skips or emits content.
    */
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer = (Composer) rawComposer;
      // Skip test: flags masked with 3 equal to 2, with the composer allowing skips, keeps the
      // previous output. For flags 6, 6 & 3 = 2 and it skips; for flags 3 it recomposes.
      if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Current Android Context from a composition local; captured by the permission handler
         // and the context-based callbacks, so a new Context rebuilds them.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
         PlaceSearchViewModel viewModel = this.viewModel;
         // Each view model flow is turned into a State by FlowExtKt.b; reading a State's value
         // during composition means a later change recomposes this lambda.
         State bottomPanelState = FlowExtKt.b(viewModel.bottomPanelFlow, composer);
         State detailState = FlowExtKt.b(viewModel.detailFlow, composer);
         State searchTermState = FlowExtKt.b(viewModel.searchTermFlow, composer);
         State suggestionsState = FlowExtKt.b(viewModel.typeAheadSuggestions, composer);
         // Kept as a MutableState holder, and the holder itself, not its value, is captured by the
         // permission and deferred callbacks.
         MutableState mapControlState = FlowExtKt.b(viewModel.mapControlState, composer);
         // Route preview value and loading flag come from separate flows; the loading flag is read
         // later, beside the suggestions.
         State routePreviewState = FlowExtKt.b(viewModel.routePreviewStateFlow, composer);
         State routeLoadingState = FlowExtKt.b(viewModel.isRouteLoadingFlow, composer);
         // Remembered sheet state shared by the screen and the anchor job built at the end, so
         // both act on the same sheet.
         AnchorSheetScaffoldState sheetState = AnchorSheetScaffoldKt.rememberAnchorSheetScaffoldState(composer);
         // The permission list passed to the request helper below: location first, then Bluetooth.
         List disclosureTypes = CollectionsKt.listOf(new PermissionDisclosureType[]{PermissionDisclosureType.LOCATION,
               PermissionDisclosureType.BLUETOOTH});
         // Every callback below follows one caching pattern: inside a replace group, check whether
         // any captured input changed, reuse the remembered object when nothing changed and the
         // slot is filled, otherwise build a new one and store it in the slot.
         composer.startReplaceGroup(-929916855);
         boolean contextChanged = composer.changedInstance(context);
         PlaceSearchFragment fragment = this.fragment;
         // Plain | rather than || so every changed call runs; each one consumes a slot, and
         // short-circuiting would skip some and shift the slots read afterwards.
         boolean permissionCallbackInvalid = contextChanged | composer.changedInstance(fragment) | composer.changed(mapControlState)
               | composer.changedInstance(viewModel);
         Object permissionCallbackCached = composer.rememberedValue();
         // Sentinel held by a slot that was never written, as on first composition, so the
         // callback is built even when no input changed.
         Object empty = Composer.Companion.getEmpty();
         // The sentinel fetched once above serves every cache check in this method, compared by
         // identity.
         if (permissionCallbackInvalid || permissionCallbackCached == empty) {
            // Permission result handler capturing context, fragment, view model and the map
            // control holder; rebuilt when any of the four changes.
            permissionCallbackCached = new DispatchLambda(context, fragment, viewModel, mapControlState);
            composer.updateRememberedValue(permissionCallbackCached);
         }
         Function1 onPermissionResult = (Function1) permissionCallbackCached;
         // Each start key is a fixed literal identifying its group; keep start and end calls
         // paired when adding or moving a callback.
         composer.endReplaceGroup();
         // Combines the permission list and the cached result handler into the Function0 stored as
         // requestPermissions, which the click callback built below wraps.
         Function0 requestPermissions = PermissionUtilKt.rememberPermissionRequest(disclosureTypes, onPermissionResult,
               composer);
         // Current values read once per composition and passed straight to the screen; these reads
         // subscribe the composition to each State.
         PlaceSearchViewModel.BottomPanel bottomPanel = (PlaceSearchViewModel.BottomPanel) bottomPanelState.getValue();
         LocationDetailPanelData detailPanelData = (LocationDetailPanelData) detailState.getValue();
         // The screen gets the map control value at this moment, while the callbacks above hold
         // the holder instead.
         MapControlState mapControl = (MapControlState) mapControlState.getValue();
         RoutePreviewState routePreview = (RoutePreviewState) routePreviewState.getValue();
         composer.startReplaceGroup(-929896783);
         // Unlike the indexed actions further down, this PlaceSearchAction2 takes the view model
         // then the fragment, with no index argument.
         boolean searchActionInvalid = composer.changedInstance(viewModel) | composer.changedInstance(fragment);
         Object searchActionCached = composer.rememberedValue();
         if (searchActionInvalid || searchActionCached == empty) {
            searchActionCached = new PlaceSearchAction2(viewModel, fragment);
            composer.updateRememberedValue(searchActionCached);
         }
         Function0 searchAction = (Function0) searchActionCached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929890478);
         // changed on the map control holder compares the holder object, not its current value, so
         // updating the value inside it keeps this callback.
         boolean deferredActionInvalid = composer.changed(mapControlState) | composer.changedInstance(fragment);
         Object deferredActionCached = composer.rememberedValue();
         if (deferredActionInvalid || deferredActionCached == empty) {
            deferredActionCached = new DeferredAction(25, mapControlState, fragment);
            composer.updateRememberedValue(deferredActionCached);
         }
         Function0 deferredAction = (Function0) deferredActionCached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929879362);
         // PlaceSearchAction instances that differ only in their int (3, 4 and 2 here) are
         // separate callbacks, each cached in its own slot and keyed only on the fragment.
         boolean fragmentAction3Invalid = composer.changedInstance(fragment);
         Object fragmentAction3Cached = composer.rememberedValue();
         if (fragmentAction3Invalid || fragmentAction3Cached == empty) {
            fragmentAction3Cached = new PlaceSearchAction(fragment, 3);
            composer.updateRememberedValue(fragmentAction3Cached);
         }
         Function0 fragmentAction3 = (Function0) fragmentAction3Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929874693);
         // Keyed only on the permission request Function0, so a new request action from the helper
         // yields a new click callback wrapping it.
         boolean permissionRequestInvalid = composer.changed(requestPermissions);
         Object permissionRequestCached = composer.rememberedValue();
         if (permissionRequestInvalid || permissionRequestCached == empty) {
            permissionRequestCached = new ClickCallback(2, requestPermissions);
            composer.updateRememberedValue(permissionRequestCached);
         }
         Function0 permissionRequestAction = (Function0) permissionRequestCached;
         // Closes the current remember group, opens the next one and reports whether the view model changed.
         boolean viewModelAction5Invalid = ToStringAppender.nextGroupChanged(-929869226, composer, viewModel);
         // Read right after the helper call, so this slot belongs to the group the helper just
         // opened.
         Object viewModelAction5Cached = composer.rememberedValue();
         if (viewModelAction5Invalid || viewModelAction5Cached == empty) {
            // PlaceSearchActionFunction variants 0 through 9 are each built once in this method,
            // every one in its own slot and keyed only on the view model.
            viewModelAction5Cached = new PlaceSearchActionFunction(viewModel, 5);
            composer.updateRememberedValue(viewModelAction5Cached);
         }
         Function0 viewModelAction5 = (Function0) viewModelAction5Cached;
         // Both checks run: the helper's view model check inside the new group and the fragment
         // check, combined with | so neither is skipped.
         boolean indoorSelectionHandler1Invalid = ToStringAppender.nextGroupChanged(-929866632, composer, viewModel)
               | composer.changedInstance(fragment);
         Object indoorSelectionHandler1Cached = composer.rememberedValue();
         if (indoorSelectionHandler1Invalid || indoorSelectionHandler1Cached == empty) {
            // IndoorSelectionHandler takes an int, then fragment and view model; handlers 1, 2 and
            // 0 built here and below are Function1 callbacks with separate slots.
            indoorSelectionHandler1Cached = new IndoorSelectionHandler(1, fragment, viewModel);
            composer.updateRememberedValue(indoorSelectionHandler1Cached);
         }
         Function1 indoorSelectionHandler1 = (Function1) indoorSelectionHandler1Cached;
         boolean viewModelAction6Invalid = ToStringAppender.nextGroupChanged(-929860365, composer, viewModel);
         Object viewModelAction6Cached = composer.rememberedValue();
         if (viewModelAction6Invalid || viewModelAction6Cached == empty) {
            viewModelAction6Cached = new PlaceSearchActionFunction(viewModel, 6);
            composer.updateRememberedValue(viewModelAction6Cached);
         }
         Function0 viewModelAction6 = (Function0) viewModelAction6Cached;
         boolean indoorSelectionHandler2Invalid = ToStringAppender.nextGroupChanged(-929857963, composer, viewModel)
               | composer.changedInstance(fragment);
         Object indoorSelectionHandler2Cached = composer.rememberedValue();
         if (indoorSelectionHandler2Invalid || indoorSelectionHandler2Cached == empty) {
            indoorSelectionHandler2Cached = new IndoorSelectionHandler(2, fragment, viewModel);
            composer.updateRememberedValue(indoorSelectionHandler2Cached);
         }
         Function1 indoorSelectionHandler2 = (Function1) indoorSelectionHandler2Cached;
         boolean viewModelAction7Invalid = ToStringAppender.nextGroupChanged(-929851267, composer, viewModel);
         Object viewModelAction7Cached = composer.rememberedValue();
         if (viewModelAction7Invalid || viewModelAction7Cached == empty) {
            viewModelAction7Cached = new PlaceSearchActionFunction(viewModel, 7);
            composer.updateRememberedValue(viewModelAction7Cached);
         }
         Function0 viewModelAction7 = (Function0) viewModelAction7Cached;
         // Closes the group opened by the last nextGroupChanged call, so every open group is
         // matched by one end before the next startReplaceGroup.
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929848684);
         boolean fragmentAction4Invalid = composer.changedInstance(fragment);
         Object fragmentAction4Cached = composer.rememberedValue();
         if (fragmentAction4Invalid || fragmentAction4Cached == empty) {
            fragmentAction4Cached = new PlaceSearchAction(fragment, 4);
            composer.updateRememberedValue(fragmentAction4Cached);
         }
         Function0 fragmentAction4 = (Function0) fragmentAction4Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929844337);
         // PlaceSearchAction2 with an index takes fragment then view model, the reverse of the
         // search action above; rebuilt if either changes.
         boolean fragmentViewModelAction1Invalid = composer.changedInstance(fragment) | composer.changedInstance(viewModel);
         Object fragmentViewModelAction1Cached = composer.rememberedValue();
         if (fragmentViewModelAction1Invalid || fragmentViewModelAction1Cached == empty) {
            fragmentViewModelAction1Cached = new PlaceSearchAction2(1, fragment, viewModel);
            composer.updateRememberedValue(fragmentViewModelAction1Cached);
         }
         Function0 fragmentViewModelAction1 = (Function0) fragmentViewModelAction1Cached;
         composer.endReplaceGroup();
         List suggestions = (List) suggestionsState.getValue();
         // Cast to String, so the search term flow must emit strings, with null passing through
         // the cast.
         String searchTerm = (String) searchTermState.getValue();
         // Unboxes the Boolean, so the route loading flow must hold a non-null value when read
         // here.
         boolean routeLoading = (Boolean) routeLoadingState.getValue();
         composer.startReplaceGroup(-929832731);
         // Function1 keyed only on the fragment, opening a new group before the view model chain
         // resumes.
         boolean fragmentCallback0Invalid = composer.changedInstance(fragment);
         Object fragmentCallback0Cached = composer.rememberedValue();
         if (fragmentCallback0Invalid || fragmentCallback0Cached == empty) {
            fragmentCallback0Cached = new PlaceSearchCallbacks(fragment, 0);
            composer.updateRememberedValue(fragmentCallback0Cached);
         }
         Function1 fragmentCallback0 = (Function1) fragmentCallback0Cached;
         boolean viewModelAction8Invalid = ToStringAppender.nextGroupChanged(-929827946, composer, viewModel);
         Object viewModelAction8Cached = composer.rememberedValue();
         if (viewModelAction8Invalid || viewModelAction8Cached == empty) {
            viewModelAction8Cached = new PlaceSearchActionFunction(viewModel, 8);
            composer.updateRememberedValue(viewModelAction8Cached);
         }
         Function0 viewModelAction8 = (Function0) viewModelAction8Cached;
         boolean viewModelAction9Invalid = ToStringAppender.nextGroupChanged(-929825517, composer, viewModel);
         Object viewModelAction9Cached = composer.rememberedValue();
         if (viewModelAction9Invalid || viewModelAction9Cached == empty) {
            viewModelAction9Cached = new PlaceSearchActionFunction(viewModel, 9);
            composer.updateRememberedValue(viewModelAction9Cached);
         }
         Function0 viewModelAction9 = (Function0) viewModelAction9Cached;
         // Switch lambda 18 captures view model and context; it is rebuilt when either changes,
         // with the context check run after the helper's view model check.
         boolean contextHandler18Invalid = ToStringAppender.nextGroupChanged(-929822997, composer, viewModel)
               | composer.changedInstance(context);
         Object contextHandler18Cached = composer.rememberedValue();
         if (contextHandler18Invalid || contextHandler18Cached == empty) {
            contextHandler18Cached = new SwitchLambda(18, viewModel, context);
            composer.updateRememberedValue(contextHandler18Cached);
         }
         Function1 contextHandler18 = (Function1) contextHandler18Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929814860);
         boolean fragmentViewModelAction2Invalid = composer.changedInstance(fragment) | composer.changedInstance(viewModel);
         Object fragmentViewModelAction2Cached = composer.rememberedValue();
         if (fragmentViewModelAction2Invalid || fragmentViewModelAction2Cached == empty) {
            // Second indexed PlaceSearchAction2, sharing the fragment-then-view-model order and
            // keys of index 1.
            fragmentViewModelAction2Cached = new PlaceSearchAction2(2, fragment, viewModel);
            composer.updateRememberedValue(fragmentViewModelAction2Cached);
         }
         Function0 fragmentViewModelAction2 = (Function0) fragmentViewModelAction2Cached;
         // PlaceSearchHandler values are Function1 and PlaceSearchActionFunction values Function0;
         // both capture only the view model, so these rebuild only when it changes.
         boolean viewModelHandler5Invalid = ToStringAppender.nextGroupChanged(-929809675, composer, viewModel);
         Object viewModelHandler5Cached = composer.rememberedValue();
         if (viewModelHandler5Invalid || viewModelHandler5Cached == empty) {
            viewModelHandler5Cached = new PlaceSearchHandler(viewModel, 5);
            composer.updateRememberedValue(viewModelHandler5Cached);
         }
         Function1 viewModelHandler5 = (Function1) viewModelHandler5Cached;
         boolean viewModelAction0Invalid = ToStringAppender.nextGroupChanged(-929807506, composer, viewModel);
         Object viewModelAction0Cached = composer.rememberedValue();
         if (viewModelAction0Invalid || viewModelAction0Cached == empty) {
            viewModelAction0Cached = new PlaceSearchActionFunction(viewModel, 0);
            composer.updateRememberedValue(viewModelAction0Cached);
         }
         Function0 viewModelAction0 = (Function0) viewModelAction0Cached;
         boolean viewModelHandler0Invalid = ToStringAppender.nextGroupChanged(-929805257, composer, viewModel);
         Object viewModelHandler0Cached = composer.rememberedValue();
         if (viewModelHandler0Invalid || viewModelHandler0Cached == empty) {
            viewModelHandler0Cached = new PlaceSearchHandler(viewModel, 0);
            composer.updateRememberedValue(viewModelHandler0Cached);
         }
         Function1 viewModelHandler0 = (Function1) viewModelHandler0Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929802469);
         // Rebuilt only when the context changes; view model and fragment changes leave it in
         // place.
         boolean contextAction1Invalid = composer.changedInstance(context);
         Object contextAction1Cached = composer.rememberedValue();
         if (contextAction1Invalid || contextAction1Cached == empty) {
            contextAction1Cached = new ContextAction(context, 1);
            composer.updateRememberedValue(contextAction1Cached);
         }
         Function0 contextAction1 = (Function0) contextAction1Cached;
         boolean resultSelectHandler0Invalid = ToStringAppender.nextGroupChanged(-929796660, composer, viewModel);
         Object resultSelectHandler0Cached = composer.rememberedValue();
         if (resultSelectHandler0Invalid || resultSelectHandler0Cached == empty) {
            resultSelectHandler0Cached = new SearchResultSelectHandler(viewModel, 0);
            composer.updateRememberedValue(resultSelectHandler0Cached);
         }
         // Search result handlers are Function2, taking two arguments, and capture only the view
         // model; handlers 0 and 1 sit in separate slots.
         Function2 resultSelectHandler0 = (Function2) resultSelectHandler0Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929788284);
         boolean callbackRouter8Invalid = composer.changedInstance(fragment);
         Object callbackRouter8Cached = composer.rememberedValue();
         if (callbackRouter8Invalid || callbackRouter8Cached == empty) {
            callbackRouter8Cached = new CallbackRouter(fragment, 8);
            composer.updateRememberedValue(callbackRouter8Cached);
         }
         // Callback router 8 is a two-argument callback keyed only on the fragment.
         Function2 callbackRouter8 = (Function2) callbackRouter8Cached;
         boolean viewModelAction1Invalid = ToStringAppender.nextGroupChanged(-929780263, composer, viewModel);
         Object viewModelAction1Cached = composer.rememberedValue();
         if (viewModelAction1Invalid || viewModelAction1Cached == empty) {
            viewModelAction1Cached = new PlaceSearchActionFunction(viewModel, 1);
            composer.updateRememberedValue(viewModelAction1Cached);
         }
         Function0 viewModelAction1 = (Function0) viewModelAction1Cached;
         boolean resultSelectHandler1Invalid = ToStringAppender.nextGroupChanged(-929777584, composer, viewModel);
         Object resultSelectHandler1Cached = composer.rememberedValue();
         if (resultSelectHandler1Invalid || resultSelectHandler1Cached == empty) {
            resultSelectHandler1Cached = new SearchResultSelectHandler(viewModel, 1);
            composer.updateRememberedValue(resultSelectHandler1Cached);
         }
         Function2 resultSelectHandler1 = (Function2) resultSelectHandler1Cached;
         boolean viewModelAction2Invalid = ToStringAppender.nextGroupChanged(-929770117, composer, viewModel);
         Object viewModelAction2Cached = composer.rememberedValue();
         if (viewModelAction2Invalid || viewModelAction2Cached == empty) {
            viewModelAction2Cached = new PlaceSearchActionFunction(viewModel, 2);
            composer.updateRememberedValue(viewModelAction2Cached);
         }
         Function0 viewModelAction2 = (Function0) viewModelAction2Cached;
         boolean viewModelHandler1Invalid = ToStringAppender.nextGroupChanged(-929767273, composer, viewModel);
         Object viewModelHandler1Cached = composer.rememberedValue();
         if (viewModelHandler1Invalid || viewModelHandler1Cached == empty) {
            viewModelHandler1Cached = new PlaceSearchHandler(viewModel, 1);
            composer.updateRememberedValue(viewModelHandler1Cached);
         }
         Function1 viewModelHandler1 = (Function1) viewModelHandler1Cached;
         boolean viewModelHandler2Invalid = ToStringAppender.nextGroupChanged(-929764785, composer, viewModel);
         Object viewModelHandler2Cached = composer.rememberedValue();
         if (viewModelHandler2Invalid || viewModelHandler2Cached == empty) {
            viewModelHandler2Cached = new PlaceSearchHandler(viewModel, 2);
            composer.updateRememberedValue(viewModelHandler2Cached);
         }
         Function1 viewModelHandler2 = (Function1) viewModelHandler2Cached;
         boolean viewModelHandler3Invalid = ToStringAppender.nextGroupChanged(-929761454, composer, viewModel);
         Object viewModelHandler3Cached = composer.rememberedValue();
         if (viewModelHandler3Invalid || viewModelHandler3Cached == empty) {
            viewModelHandler3Cached = new PlaceSearchHandler(viewModel, 3);
            composer.updateRememberedValue(viewModelHandler3Cached);
         }
         Function1 viewModelHandler3 = (Function1) viewModelHandler3Cached;
         boolean viewModelAction3Invalid = ToStringAppender.nextGroupChanged(-929758223, composer, viewModel);
         Object viewModelAction3Cached = composer.rememberedValue();
         if (viewModelAction3Invalid || viewModelAction3Cached == empty) {
            viewModelAction3Cached = new PlaceSearchActionFunction(viewModel, 3);
            composer.updateRememberedValue(viewModelAction3Cached);
         }
         Function0 viewModelAction3 = (Function0) viewModelAction3Cached;
         boolean viewModelAction4Invalid = ToStringAppender.nextGroupChanged(-929755916, composer, viewModel);
         Object viewModelAction4Cached = composer.rememberedValue();
         if (viewModelAction4Invalid || viewModelAction4Cached == empty) {
            viewModelAction4Cached = new PlaceSearchActionFunction(viewModel, 4);
            composer.updateRememberedValue(viewModelAction4Cached);
         }
         Function0 viewModelAction4 = (Function0) viewModelAction4Cached;
         boolean viewModelHandler4Invalid = ToStringAppender.nextGroupChanged(-929753349, composer, viewModel);
         Object viewModelHandler4Cached = composer.rememberedValue();
         if (viewModelHandler4Invalid || viewModelHandler4Cached == empty) {
            viewModelHandler4Cached = new PlaceSearchHandler(viewModel, 4);
            composer.updateRememberedValue(viewModelHandler4Cached);
         }
         Function1 viewModelHandler4 = (Function1) viewModelHandler4Cached;
         // Ends the long run of view-model-keyed callbacks chained through nextGroupChanged.
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929750013);
         // Captures context then fragment, the reverse argument order from switch lambda 18, and
         // rebuilds when either changes.
         boolean contextHandler17Invalid = composer.changedInstance(context) | composer.changedInstance(fragment);
         Object contextHandler17Cached = composer.rememberedValue();
         if (contextHandler17Invalid || contextHandler17Cached == empty) {
            contextHandler17Cached = new SwitchLambda(17, context, fragment);
            composer.updateRememberedValue(contextHandler17Cached);
         }
         Function1 contextHandler17 = (Function1) contextHandler17Cached;
         // Last indoor selection handler; view model and fragment checks both run before deciding
         // to rebuild.
         boolean indoorSelectionHandler0Invalid = ToStringAppender.nextGroupChanged(-929734316, composer, viewModel)
               | composer.changedInstance(fragment);
         Object indoorSelectionHandler0Cached = composer.rememberedValue();
         if (indoorSelectionHandler0Invalid || indoorSelectionHandler0Cached == empty) {
            indoorSelectionHandler0Cached = new IndoorSelectionHandler(0, fragment, viewModel);
            composer.updateRememberedValue(indoorSelectionHandler0Cached);
         }
         Function1 indoorSelectionHandler0 = (Function1) indoorSelectionHandler0Cached;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-929710982);
         // Fragment action 2 gets its own group, the last callback built before the screen call.
         boolean fragmentAction2Invalid = composer.changedInstance(fragment);
         Object fragmentAction2Cached = composer.rememberedValue();
         if (fragmentAction2Invalid || fragmentAction2Cached == empty) {
            fragmentAction2Cached = new PlaceSearchAction(fragment, 2);
            composer.updateRememberedValue(fragmentAction2Cached);
         }
         Function0 fragmentAction2 = (Function0) fragmentAction2Cached;
         composer.endReplaceGroup();
         // Arguments are positional and many share a type, so swapping two Function0 or Function1
         // values still compiles but wires the wrong callback to a control; the six trailing ints
         // are flag arguments, all zero here.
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
         // Anchor flow read after the screen call; its holder keys the job cache and its current
         // value is handed to EffectsKt.d.
         MutableState sheetAnchorState = FlowExtKt.b(viewModel.sheetAnchorFlow, composer);
         AnchorSheetValue sheetAnchor = (AnchorSheetValue) sheetAnchorState.getValue();
         composer.startReplaceGroup(-929701917);
         // Job rebuilt if the anchor holder, the sheet state or the view model changes; the holder
         // is compared, not the anchor value.
         boolean anchorEffectInvalid = composer.changed(sheetAnchorState) | composer.changed(sheetState) | composer.changedInstance(viewModel);
         Object anchorEffectCached = composer.rememberedValue();
         if (anchorEffectInvalid || anchorEffectCached == empty) {
            // Two-argument job given the anchor holder rather than its value, plus the sheet state
            // and view model, so it can read later anchor values itself.
            anchorEffectCached = new AnchorSheetJob(sheetAnchorState, sheetState, viewModel, null);
            composer.updateRememberedValue(anchorEffectCached);
         }
         Function2 anchorEffect = (Function2) anchorEffectCached;
         composer.endReplaceGroup();
         // Passes the current anchor value and the cached job to EffectsKt.d; this runs after the
         // screen so the effect's slots follow the screen's in every composition.
         EffectsKt.d(composer, sheetAnchor, anchorEffect);
      }
      // Same Unit result whether the body was skipped or composed.
      return Unit.INSTANCE;
   }
}
