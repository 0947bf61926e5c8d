/*
 * Composable lambda holding one Function0. Unless the mask's low two bits are 2 while the composer
 * is skipping, it passes that callback to ButtonKt.e. Alongside it go the cached content lambda
 * from ComposableSingletons$PcapListPaneKt, four nulls, one false and two fixed int masks.
 */
package com.prinelio.core.ui.debug.pcap;

import minified.androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PcapListButtonContent implements Function2 {
    public final Function0 onClick;

    public PcapListButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 function0 = onClick;
        ButtonKt.e(function0, null, false, null, null, null, ComposableSingletons$PcapListPaneKt.INSTANCE.getLambda$1347829435$connect(), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
