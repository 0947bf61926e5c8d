/*
 * Compose content lambda that draws one SwitchItem whose fourth argument is
 * settings.getShouldShowPcapButton(), read on each non-skipped pass. Padding is built from the
 * theme's contentPadding through PaddingKt.a, and clicks are forwarded to the captured onToggle.
 * Apart from the label id and the getter, it matches PcapRestartToggle.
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

public final class ShowPcapButtonToggle implements Function2 {
    public final PcapSettings settings;
    public final Function1 onToggle;

    public ShowPcapButtonToggle(PcapSettings settings, Function1 onToggle) {
        this.settings = settings;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }
        // The getter is called here rather than in the constructor, so each pass shows the value
        // current at that moment.
        com.prinelio.core.ui.widget.button.CompoundButtonsKt.SwitchItem(
                null,
                StringResources_androidKt.a(2131821438, (Composer) composer),
                null,
                settings.getShouldShowPcapButton(),
                PaddingKt.a(ConnectTheme.dimensions((Composer) composer).contentPadding, 0.0f, 2),
                true,
                false,
                this.onToggle,
                (Composer) composer,
                196608, 69);
        return Unit.INSTANCE;
    }
}
