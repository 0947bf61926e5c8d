/*
 * Draws one switch row whose label comes from the R.string.live_data resource. The row shows the
 * captured checked flag and forwards toggles to the captured callback. Horizontal padding is taken
 * from the theme spacing on each composition.
 */
package app.debug.ui;

import com.prinelio.core.R;
import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledSwitchContent implements Function2 {
    public final boolean $checked;
    public final Function1 $onCheckedChange;

    /**
     * The callback comes before the flag here, which is the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public LabeledSwitchContent(Function1 onCheckedChange, boolean checked) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        // The row is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 0
        // always draws.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            CompoundButtonsKt.SwitchItem(null, StringResources_androidKt.a(R.string.live_data, composer), null, this.$checked, PaddingKt.a(ConnectTheme.spacing(composer).horizontalPadding, 0.0f, 2), true, false, this.$onCheckedChange, composer, 196608, 69);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
