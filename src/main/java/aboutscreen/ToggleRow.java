/*
 * Composable lambda that renders a SwitchItem labelled with the use_metric_units string. The
 * switch shows the captured checked state and is given the caller's onCheckedChange callback. Both
 * fields are final, so showing a new state takes a new ToggleRow.
 */
package aboutscreen;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.R;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRow implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * Takes the callback first and the flag second, the reverse of the field order.
     */
    public ToggleRow(Function1 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = StringResources_androidKt.a(R.string.use_metric_units, composer);
            // Padding is built from the theme's horizontalPadding spacing value together with 0.0F
            // and 2 through PaddingKt.a.
            PaddingValuesImpl contentPadding = PaddingKt.a(ConnectTheme.getSpacing(composer).horizontalPadding, 0.0F, 2);
            Function1 onCheckedChange = this.onCheckedChange;
            // Passes the checked flag, the padding, true and false, the callback and the composer
            // in fixed slots; the callback is handed on as given.
            CompoundButtonsKt.SwitchItem(null, label, null, this.checked, contentPadding, true, false, onCheckedChange, composer, 196608, 69);
        }
        return Unit.INSTANCE;
    }
}
