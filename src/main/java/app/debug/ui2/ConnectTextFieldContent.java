/*
 * Draws a clearable text field bound to the given text and change callback, with padding from the
 * theme spacing and a clear action remembered per callback.
 */
package app.debug.ui2;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.textfield.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callback.CallbackInvoker;

public final class ConnectTextFieldContent implements Function2 {
    public final Function1 onTextChange;
    public final String text;

    public ConnectTextFieldContent(String text, Function1 onTextChange) {
        this.text = text;
        this.onTextChange = onTextChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The usual skip: the low two bits of changed equal 2 while the composer can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.f(SizeKt.a, ConnectTheme.spacing(composer).padding);
            composer.startReplaceGroup(-1422182198);
            boolean invalid = composer.changed(this.onTextChange);
            Object cached = composer.rememberedValue();
            // The clear action is rebuilt only when onTextChange changes; a new text value reuses
            // it.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // CallbackInvoker gets the value 13 and the same onTextChange the field uses for
                // edits.
                cached = new CallbackInvoker(13, this.onTextChange);
                composer.updateRememberedValue(cached);
            }
            Function0 onClear = (Function0) cached;
            composer.endReplaceGroup();
            // The field gets the padded modifier, the text, onTextChange and the remembered
            // onClear; 0 and 316 are passed as written.
            TextFieldsKt.ClearableTextField(modifier, this.text, null, false, null, null, this.onTextChange, onClear, null, composer, 0, 316);
        }
    }
}
