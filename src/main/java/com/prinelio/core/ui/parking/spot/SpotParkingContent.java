/*
 * Composable body of the spot parking screen, built around a view model and a back callback. On
 * each pass that is not skipped, it gets six State values from view model properties through
 * FlowExtKt.b. It sets up a BackHandler that is enabled or not according to the current message.
 * It then builds twelve remembered callbacks, all around the view model except one around its
 * toggle state, and passes the values and callbacks to SpotParkingFragmentKt.SpotParkingScreen.
 * The remember groups must run in the same order on every composition, because remembered values
 * are found by position inside their keyed groups.
 */
package com.prinelio.core.ui.parking.spot;

import app.ui.actions.DeferredAction;
import app.catalog.callbacks.StateUpdateAction;
import app.map.parking.SpotParkingHandler;
import app.map.parking.ViewModelActionFunction;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import minified.androidx.lifecycle.compose.FlowExtKt;

import com.prinelio.core.ui.indoor.IndoorMapData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Collects the view model's flows and hands state and remembered callbacks to the spot parking screen. */
public final class SpotParkingContent implements Function2 {
    /**
     * Source of all six states. Every remembered callback except the toggle action wraps it, so a
     * different instance rebuilds those callbacks on the next pass.
     */
    public final SpotParkingViewModel viewModel;
    /**
     * Captured together with the view model by the remembered back action; passing a different
     * callback rebuilds that action.
     */
    public final Function0 onBack;

    public SpotParkingContent(SpotParkingViewModel spotParkingViewModel, Function0 onBack) {
        this.viewModel = spotParkingViewModel;
        this.onBack = onBack;
    }

    /**
     * Runs one composition pass; the composer is the first argument and the boxed change flags the
     * second. It always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Change flags with low bits 2, for example 2 or 6, together with a skipping composer
        // leave the screen as last composed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpotParkingViewModel spotParkingViewModel = this.viewModel;
            // The six FlowExtKt.b calls always run in this order, ahead of every remember group,
            // so their positions in the composition stay fixed.
            State mapDataState = FlowExtKt.b(spotParkingViewModel.indoorMapData, composer);
            // Only the toggle result is typed as MutableState, because it is handed to
            // StateUpdateAction below.
            MutableState toggleState = FlowExtKt.b(spotParkingViewModel.toggleState, composer);
            State selectionState = FlowExtKt.b(spotParkingViewModel.parkingSelectionState, composer);
            State loadingState = FlowExtKt.b(spotParkingViewModel.isLoading, composer);
            State editingState = FlowExtKt.b(spotParkingViewModel.isEditing, composer);
            State messageState = FlowExtKt.b(spotParkingViewModel.parkingMessage, composer);
            // Back is handled here only while no message is shown or the last one reports a saved spot.
            Object message = messageState.getValue();
            boolean backEnabled = true;
            // For example, a null message keeps backEnabled true, and so does a ParkingSaved
            // message. A message of any other ParkingMessage type sets it to false, and
            // BackHandler then stops intercepting back presses.
            if (!(message == null ? true : message instanceof SpotParkingViewModel.ParkingMessage.ParkingSaved)) {
                backEnabled = false;
            }
            // The single | operator, unlike ||, always runs both checks. Each changed call records
            // its input, so the group's slot layout stays the same whether or not the view model
            // changed.
            composer.startReplaceGroup(2078264422);
            boolean viewModelChanged = composer.changedInstance(spotParkingViewModel);
            Function0 onBack = this.onBack;
            boolean backInvalid = viewModelChanged | composer.changed(onBack);
            Object cachedBackAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first composition sees the empty marker and creates the DeferredAction. After
            // that it is created again only when the view model instance or onBack differs from
            // the recorded value.
            if (backInvalid || cachedBackAction == empty) {
                cachedBackAction = new DeferredAction(11, spotParkingViewModel, onBack);
                composer.updateRememberedValue(cachedBackAction);
            }
            Function0 backAction = (Function0) cachedBackAction;
            composer.endReplaceGroup();
            // BackHandler receives the current enabled flag and the remembered action on every
            // pass, so a new message can turn interception on or off without creating a new
            // action.
            BackHandlerKt.BackHandler(backEnabled, backAction, composer, 0, 0);
            IndoorMapData indoorMapData = (IndoorMapData) mapDataState.getValue();
            SpotParkingViewModel.ParkingSelectionState parkingSelectionState = (SpotParkingViewModel.ParkingSelectionState) selectionState.getValue();
            // Unboxing requires the loading and editing states to hold non-null Booleans; a null
            // value would throw NullPointerException here.
            boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
            boolean editing = ((Boolean) editingState.getValue()).booleanValue();
            // The same message State read for the back check supplies the message shown on screen.
            SpotParkingViewModel.ParkingMessage parkingMessage = (SpotParkingViewModel.ParkingMessage) messageState.getValue();
            // Each following group remembers one callback keyed on the view model through
            // changedInstance, which compares by identity. The same object is reused until a
            // different view model instance arrives. The integer passed next to the view model
            // tells apart instances of the same class.
            composer.startReplaceGroup(2078277735);
            boolean handler1Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedHandler1 = composer.rememberedValue();
            if (handler1Invalid || cachedHandler1 == empty) {
                cachedHandler1 = new SpotParkingHandler(spotParkingViewModel, 1);
                composer.updateRememberedValue(cachedHandler1);
            }
            // SpotParkingHandler results are used as one-argument Function1 callbacks.
            Function1 parkingHandler1 = (Function1) cachedHandler1;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078287163);
            boolean handler2Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedHandler2 = composer.rememberedValue();
            if (handler2Invalid || cachedHandler2 == empty) {
                cachedHandler2 = new SpotParkingHandler(spotParkingViewModel, 2);
                composer.updateRememberedValue(cachedHandler2);
            }
            Function1 parkingHandler2 = (Function1) cachedHandler2;
            composer.endReplaceGroup();
            // This group is keyed with changed on the toggle MutableState instead of the view
            // model, so the StateUpdateAction is rebuilt only when a different state object is
            // supplied.
            composer.startReplaceGroup(2078285556);
            boolean toggleInvalid = composer.changed(toggleState);
            Object cachedToggleAction = composer.rememberedValue();
            if (toggleInvalid || cachedToggleAction == empty) {
                cachedToggleAction = new StateUpdateAction(toggleState, 10);
                composer.updateRememberedValue(cachedToggleAction);
            }
            Function0 toggleAction = (Function0) cachedToggleAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078288999);
            boolean handler3Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedHandler3 = composer.rememberedValue();
            if (handler3Invalid || cachedHandler3 == empty) {
                cachedHandler3 = new SpotParkingHandler(spotParkingViewModel, 3);
                composer.updateRememberedValue(cachedHandler3);
            }
            Function1 parkingHandler3 = (Function1) cachedHandler3;
            composer.endReplaceGroup();
            // ViewModelActionFunction results are used as no-argument Function0 callbacks, each
            // holding the view model with its own integer from 0 to 4.
            composer.startReplaceGroup(2078291358);
            boolean action3Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedAction3 = composer.rememberedValue();
            if (action3Invalid || cachedAction3 == empty) {
                cachedAction3 = new ViewModelActionFunction(spotParkingViewModel, 3);
                composer.updateRememberedValue(cachedAction3);
            }
            Function0 viewModelAction3 = (Function0) cachedAction3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078293320);
            boolean handler4Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedHandler4 = composer.rememberedValue();
            if (handler4Invalid || cachedHandler4 == empty) {
                cachedHandler4 = new SpotParkingHandler(spotParkingViewModel, 4);
                composer.updateRememberedValue(cachedHandler4);
            }
            Function1 parkingHandler4 = (Function1) cachedHandler4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078295743);
            boolean action4Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedAction4 = composer.rememberedValue();
            if (action4Invalid || cachedAction4 == empty) {
                cachedAction4 = new ViewModelActionFunction(spotParkingViewModel, 4);
                composer.updateRememberedValue(cachedAction4);
            }
            Function0 viewModelAction4 = (Function0) cachedAction4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078297821);
            boolean action0Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedAction0 = composer.rememberedValue();
            if (action0Invalid || cachedAction0 == empty) {
                cachedAction0 = new ViewModelActionFunction(spotParkingViewModel, 0);
                composer.updateRememberedValue(cachedAction0);
            }
            Function0 viewModelAction0 = (Function0) cachedAction0;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078299870);
            boolean action1Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedAction1 = composer.rememberedValue();
            if (action1Invalid || cachedAction1 == empty) {
                cachedAction1 = new ViewModelActionFunction(spotParkingViewModel, 1);
                composer.updateRememberedValue(cachedAction1);
            }
            Function0 viewModelAction1 = (Function0) cachedAction1;
            composer.endReplaceGroup();
            // Groups run in a fixed order that differs from the order of the screen's parameters.
            // Reordering or renumbering these groups would drop the remembered instances on the
            // next pass.
            composer.startReplaceGroup(2078301794);
            boolean handler0Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedHandler0 = composer.rememberedValue();
            if (handler0Invalid || cachedHandler0 == empty) {
                cachedHandler0 = new SpotParkingHandler(spotParkingViewModel, 0);
                composer.updateRememberedValue(cachedHandler0);
            }
            Function1 parkingHandler0 = (Function1) cachedHandler0;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078304229);
            boolean action2Invalid = composer.changedInstance(spotParkingViewModel);
            Object cachedAction2 = composer.rememberedValue();
            if (action2Invalid || cachedAction2 == empty) {
                cachedAction2 = new ViewModelActionFunction(spotParkingViewModel, 2);
                composer.updateRememberedValue(cachedAction2);
            }
            Function0 viewModelAction2 = (Function0) cachedAction2;
            composer.endReplaceGroup();
            // Arguments follow the screen's parameter order: map data, selection, loading,
            // editing, then the message and callbacks in the order shown, and finally the composer
            // and two zero flags.
            SpotParkingFragmentKt.SpotParkingScreen(indoorMapData, parkingSelectionState, loading, editing, parkingHandler1, parkingMessage, parkingHandler2, toggleAction, parkingHandler3, viewModelAction3, parkingHandler4, viewModelAction4, viewModelAction0, viewModelAction1, parkingHandler0, viewModelAction2, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
