/*
 * While the stored text is non-empty, this emits an icon button whose click action is a
 * CallbackInvoker built around the stored text-change callback. With empty text it emits nothing.
 * The invoker is remembered in a replace group and rebuilt only when the callback object differs
 * from the one seen last time.
 */
package app.compose.components;

import minified.androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import callback.CallbackInvoker;

import com.prinelio.core.ui.widget.dialog.ComposableSingletons$TextEntryDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearableTextIcon implements Function2 {
    public final String text;
    public final Function1 onTextChange;

    public ClearableTextIcon(String str, Function1 onTextChange) {
        this.onTextChange = onTextChange;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The icon button is only shown while there is text
            if (this.text.length() > 0) {
                composer.startReplaceGroup(357714321);
                Function1 callback = this.onTextChange;
                // changed() compares the callback with the value recorded on the previous pass.
                // Passing a new callback instance therefore forces a fresh invoker instead of
                // reusing one that holds the old callback.
                boolean changed = composer.changed(callback);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CallbackInvoker(0, callback);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The remembered invoker is cast to Function0 and passed with the shared
                // TextEntryDialogLambda as the button content.
                IconButtonKt.a((Function0) remembered, null, false, null, ComposableSingletons$TextEntryDialogKt.TextEntryDialogLambda, composer, 196608, 30);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
