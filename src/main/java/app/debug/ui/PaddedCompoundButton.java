/*
 * Compose content lambda that draws one SwitchItem labelled from a string resource, with clicks
 * forwarded to the captured onClick. The captured enabled flag fills the fourth argument, the slot
 * the PCAP toggles fill from PcapSettings. The captured padding goes through PaddingKt.a to build
 * the item's padding. All three values are fixed at construction.
 */
package app.debug.ui;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose lambda: padded switch item with the given checked state. */
public final class PaddedCompoundButton implements Function2 {
    /**
     * Caller-supplied value handed to PaddingKt.a, in place of the theme's contentPadding used by
     * the sibling toggles.
     */
    public final float padding;
    public final boolean enabled;
    public final Function1 onClick;

    public PaddedCompoundButton(float padding, boolean enabled, Function1 onClick) {
        this.padding = padding;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }
        // The literal arguments and trailing integers match those in PcapRestartToggle and
        // ShowPcapButtonToggle. Only the label id, the fourth argument and the padding source
        // differ.
        com.prinelio.core.ui.widget.button.CompoundButtonsKt.SwitchItem(
                null,
                StringResources_androidKt.a(2131820856, (Composer) composer),
                null,
                this.enabled,
                PaddingKt.a(this.padding, 0.0f, 2),
                true,
                false,
                this.onClick,
                (Composer) composer,
                196608, 69);
        return Unit.INSTANCE;
    }
}
