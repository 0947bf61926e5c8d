/*
 * Composable lambda that draws the pane footer by calling PcapListFooter with two Function0
 * callbacks fixed at construction. If the change mask's low two bits are 2 and the composer
 * reports skipping, it skips the group instead; either way it returns Unit.
 */
package com.prinelio.core.ui.debug.pcap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PcapListActionsContent implements Function2 {
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public PcapListActionsContent(Function0 function0, Function0 function02) {
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PcapListPaneKt.PcapListFooter(
                onPrimaryClick,
                onSecondaryClick,
                composer,
                0);
        return Unit.INSTANCE;
    }
}
