/*
 * Builds a BasicTextFieldKt.a call from captured state. It chains a modifier from $focusRequester
 * with a stored focus listener, and derives a SolidColor and a text style from $textColor. It also
 * stores a search-key handler built from $focusManager and $onSearch, and wraps $text, $hint,
 * $textColor and $boxScope in a ContentLambda passed through ComposableLambdaKt.b. After the
 * field, a stored ClearConfigContinuation holding $searchState and $focusRequester goes to
 * EffectsKt.d with Unit.INSTANCE. The three stored values sit in keyed replace groups, and
 * rememberedValue reads by position, so the order of these groups must stay fixed between
 * compositions.
 */
package app.ui.search;

import androidx.compose.foundation.layout.BoxScope;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import minified.androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import app.lambdas.SwitchLambda;
import app.map.parking.SelectionCallback;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTextField implements Function2 {
    public final FocusManager $focusManager;
    public final FocusRequester $focusRequester;
    public final String $hint;
    public final Function1 $onFocusChanged;
    public final Function0 $onSearch;
    public final Function1 $onValueChange;
    /**
     * Only this field decides whether the stored ClearConfigContinuation is kept; a different
     * state object builds a new one.
     */
    public final SearchToolbarState $searchState;
    public final String $text;
    public final long $textColor;
    public final BoxScope $boxScope;

    public SearchTextField(FocusRequester $focusRequester, Function1 $onFocusChanged, long $textColor, FocusManager $focusManager, Function0 $onSearch, String $text, Function1 $onValueChange, SearchToolbarState $searchState, BoxScope $boxScope, String $hint) {
        this.$focusRequester = $focusRequester;
        this.$onFocusChanged = $onFocusChanged;
        this.$textColor = $textColor;
        this.$focusManager = $focusManager;
        this.$onSearch = $onSearch;
        this.$text = $text;
        this.$onValueChange = $onValueChange;
        this.$searchState = $searchState;
        this.$boxScope = $boxScope;
        this.$hint = $hint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // SizeKt.a and $focusRequester go to FocusRequesterModifierKt.a first, and its result
            // is the base for the focus listener step below.
            Modifier focusModifier = FocusRequesterModifierKt.a(SizeKt.a, this.$focusRequester);
            // Focus listener is remembered and only recreated when the callback changes.
            $composer.startReplaceGroup(757123875);
            boolean invalid$iv = $composer.changed(this.$onFocusChanged);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new SelectionCallback(9, this.$onFocusChanged);
                $composer.updateRememberedValue(value$iv);
            }
            Function1 function1 = (Function1) value$iv;
            $composer.endReplaceGroup();
            Modifier modifier = FocusChangedModifierKt.a(focusModifier, function1);
            // The same $textColor feeds the SolidColor, the TextStyle and the decoration lambda,
            // so one value sets all three.
            SolidColor solidColor = new SolidColor(this.$textColor);
            TextStyle style = ConnectTheme.typography($composer).textField.d(new TextStyle(this.$textColor, 0L, null, 0L, 0, 0L, 16777214));
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
            $composer.startReplaceGroup(757175385);
            // The handler is rebuilt when either the focus manager instance or $onSearch changes;
            // the | keeps both checks running.
            boolean invalid$iv2 = $composer.changedInstance(this.$focusManager) | $composer.changed(this.$onSearch);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = new SwitchLambda(16, this.$focusManager, this.$onSearch);
                $composer.updateRememberedValue(value$iv2);
            }
            Function1 function12 = (Function1) value$iv2;
            $composer.endReplaceGroup();
            // The stored handler goes into the fifth action slot, and the four slots before it
            // stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, function12, 47);
            // The fields are copied to locals before the decoration lambda is built, and that
            // lambda captures these four values.
            long textColor = this.$textColor;
            String hint = this.$hint;
            String text = this.$text;
            BoxScope boxScope = this.$boxScope;
            ComposableLambdaImpl decorationBox = ComposableLambdaKt.b(-1375635812, new ContentLambda(text, boxScope, textColor, hint), $composer);
            // $onValueChange is passed through unchanged; this class keeps no copy of edited text,
            // so the field shows only what the caller supplies as $text.
            BasicTextFieldKt.a(text, this.$onValueChange, modifier, false, false, style, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, solidColor, decorationBox, $composer, 102236160, 15896);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(757183690);
            // This check uses $searchState only, so a new $focusRequester on its own does not
            // rebuild the continuation.
            boolean invalid$iv3 = $composer.changed(this.$searchState);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
                value$iv3 = new ClearConfigContinuation(this.$searchState, this.$focusRequester, null);
                $composer.updateRememberedValue(value$iv3);
            }
            Function2 function2 = (Function2) value$iv3;
            $composer.endReplaceGroup();
            // Called last, after the text field; Unit.INSTANCE and the stored continuation are its
            // only inputs besides the composer.
            EffectsKt.d($composer, unit, function2);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
