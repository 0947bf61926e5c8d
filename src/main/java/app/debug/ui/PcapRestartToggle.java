/*
 * Compose content lambda that draws one SwitchItem for the force-PCAP-restart setting. Its fourth
 * argument is read from settings.isForcePcapRestartEnabled() on each non-skipped pass. The padding
 * is built from the theme's contentPadding through PaddingKt.a, and clicks go to the captured
 * onToggle. settings and onToggle are fixed for the life of the instance, so only the value read
 * from settings can change between passes.
 */
package app.debug.ui;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.model.store.PcapSettings;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose lambda: switch item checked by isForcePcapRestartEnabled, wired to the toggle callback. */
public final class PcapRestartToggle implements Function2 {
    public final PcapSettings settings;
    public final Function1 onToggle;

    public PcapRestartToggle(PcapSettings settings, Function1 onToggle) {
        this.settings = settings;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }
        // The label comes from a string resource id, and the remaining literals and trailing
        // integers are passed unchanged, the same as in ShowPcapButtonToggle.
        com.prinelio.core.ui.widget.button.CompoundButtonsKt.SwitchItem(
                null,
                StringResources_androidKt.a(2131820938, (Composer) composer),
                null,
                settings.isForcePcapRestartEnabled(),
                PaddingKt.a(ConnectTheme.dimensions((Composer) composer).contentPadding, 0.0f, 2),
                true,
                false,
                this.onToggle,
                (Composer) composer,
                196608, 69);
        return Unit.INSTANCE;
    }
}
