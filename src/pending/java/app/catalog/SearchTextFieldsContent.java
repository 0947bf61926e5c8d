/*
 * Composes a set of text field widgets in a fixed order: SpacerKt.a with the theme's small
 * spacing, a SearchTextField, a LabeledTextField, SpacerKt.a with medium spacing, and a second
 * LabeledTextField. Each field's text is a MutableState that starts as "" and is remembered in its
 * own replace group. Each callback is remembered beside it, so recomposition reuses the same
 * objects. Remembered reads must keep the same order and group keys on every composition, or a
 * slot would be handed to the wrong caller. Only the clear callback depends on the constructor's
 * FocusManager.
 */
package app.catalog;

import androidx.compose.foundation.layout.FillElement;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import app.catalog.callbacks.ClearFocusAction;
import app.catalog.callbacks.CallbackDispatcher;
import app.catalog.callbacks.DialogTextChangeHandler;
import app.catalog.callbacks.StateUpdateAction;
import app.compose.ComposableLambdaCache;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.textfield.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTextFieldsContent implements Function2 {
    /**
     * Captured by the clear callback. When changedInstance sees a different instance, that
     * callback is rebuilt.
     */
    public final FocusManager focusManager;

    public SearchTextFieldsContent(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((!((changed & 0x3) == 2) || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.a(composer, SizeKt.j(modifier, ConnectTheme.spacing(composer).small));
            composer.startReplaceGroup(-847939676);
            Object searchStateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A slot equal to Composer.Companion.getEmpty() has never been written, so the state is created
            // once on first composition and kept across recompositions.
            if (searchStateValue == empty) {
                searchStateValue = SnapshotStateKt.f("");
                composer.updateRememberedValue(searchStateValue);
            }
            // Reading searchState.getValue() inside composition subscribes this body, so each new
            // query value causes a recomposition.
            MutableState searchState = (MutableState)searchStateValue;
            composer.endReplaceGroup();
            FillElement fillModifier = SizeKt.a;
            String searchQuery = (String)searchState.getValue();
            composer.startReplaceGroup(-847931705);
            Object onChangeValue = composer.rememberedValue();
            if (onChangeValue == empty) {
                // This dispatcher captures nothing from composition, so it is built once and never
                // replaced.
                onChangeValue = new CallbackDispatcher(2);
                composer.updateRememberedValue(onChangeValue);
            }
            Function1 onChange = (Function1)onChangeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-847930238);
            FocusManager focusManager2 = this.focusManager;
            // changedInstance compares against the instance seen on the previous run. With the
            // same manager and a filled slot, the old ClearFocusAction is reused. A new manager
            // forces a rebuild, so focus is never cleared through an outdated one.
            boolean focusChanged = composer.changedInstance(focusManager2);
            Object onClearValue = composer.rememberedValue();
            if (focusChanged || onClearValue == empty) {
                onClearValue = new ClearFocusAction(focusManager2, 0);
                composer.updateRememberedValue(onClearValue);
            }
            Function0 onClear = (Function0)onClearValue;
            // closes the current group, opens the next one and reads its remembered value
            Object onSearchValue = ComposableLambdaCache.nextGroupRememberedValue(-847928232, composer);
            if (onSearchValue == empty) {
                // The handler captures the searchState object, not its current string. Since that
                // state is remembered for good, the handler never needs rebuilding.
                onSearchValue = new DialogTextChangeHandler(searchState, 2);
                composer.updateRememberedValue(onSearchValue);
            }
            Function1 onSearch = (Function1)onSearchValue;
            Object emptyFunValue = ComposableLambdaCache.nextGroupRememberedValue(-847926568, composer);
            if (emptyFunValue == empty) {
                emptyFunValue = new StateUpdateAction(searchState, 3);
                composer.updateRememberedValue(emptyFunValue);
            }
            Function0 emptyFun = (Function0)emptyFunValue;
            Object searchPropsValue = ComposableLambdaCache.nextGroupRememberedValue(-847932857, composer);
            if (searchPropsValue == empty) {
                searchPropsValue = new CallbackDispatcher(3);
                composer.updateRememberedValue(searchPropsValue);
            }
            Function1 searchProps = (Function1)searchPropsValue;
            // Closes the last group opened by nextGroupRememberedValue, balancing the group
            // started before the focus check.
            composer.endReplaceGroup();
            // The query is read fresh on each run while the five callbacks come from the slots
            // above, so between compositions only the text argument changes.
            TextFieldsKt.SearchTextField(fillModifier, searchQuery, "Search", false, onChange, onClear, onSearch, emptyFun, searchProps, composer, 114844038, 8);
            composer.startReplaceGroup(-847924604);
            Object state1Value = composer.rememberedValue();
            // Each labeled field owns a separate state. Sharing one would make text typed into one
            // field appear in the other.
            if (state1Value == empty) {
                state1Value = SnapshotStateKt.f("");
                composer.updateRememberedValue(state1Value);
            }
            MutableState state1 = (MutableState)state1Value;
            composer.endReplaceGroup();
            String label1 = StringResources_androidKt.a(2131820743, composer);
            String value1 = (String)state1.getValue();
            composer.startReplaceGroup(-847918253);
            Object onValueChangeValue = composer.rememberedValue();
            if (onValueChangeValue == empty) {
                onValueChangeValue = new DialogTextChangeHandler(state1, 3);
                composer.updateRememberedValue(onValueChangeValue);
            }
            Function1 onValueChange = (Function1)onValueChangeValue;
            composer.endReplaceGroup();
            TextFieldsKt.LabeledTextField(null, label1, value1, null, false, 0, null, null, onValueChange, composer, 100663296, 249);
            SpacerKt.a(composer, SizeKt.j(modifier, ConnectTheme.spacing(composer).medium));
            composer.startReplaceGroup(-847914588);
            Object state2Value = composer.rememberedValue();
            if (state2Value == empty) {
                state2Value = SnapshotStateKt.f("");
                composer.updateRememberedValue(state2Value);
            }
            MutableState state2 = (MutableState)state2Value;
            composer.endReplaceGroup();
            String label2 = StringResources_androidKt.a(2131820744, composer);
            String value2 = (String)state2.getValue();
            composer.startReplaceGroup(-847908254);
            // If state2 holds "", the length is 0 and supportingText is null. If it holds "ab", a
            // string resource is read. The surrounding replace group lets this lookup appear or
            // vanish without shifting the slots of later remembered values.
            String supportingText = ((String)state2.getValue()).length() == 0 ? null
                    : StringResources_androidKt.a(2131820894, composer);
            // Closes the supporting-text group and opens a fresh one for the second handler, which
            // the following endReplaceGroup closes.
            Object onValueChange2Value = ComposableLambdaCache.nextGroupRememberedValue(-847905261, composer);
            if (onValueChange2Value == empty) {
                onValueChange2Value = new DialogTextChangeHandler(state2, 4);
                composer.updateRememberedValue(onValueChange2Value);
            }
            Function1 onValueChange2 = (Function1)onValueChange2Value;
            composer.endReplaceGroup();
            TextFieldsKt.LabeledTextField(null, label2, value2, supportingText, false, 0, null, null, onValueChange2, composer, 100663296, 241);
        } else {
            // Skipping leaves all remembered states and callbacks in place, so the entered text is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
