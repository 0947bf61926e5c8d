/*
 * Builds sample content for the playback options dialog: one PcapPlaybackOptions made from true
 * and a fixed label string, plus four remembered callbacks, all passed to
 * PcapPlaybackOptionsDialog. The callbacks are made once, on the first composition, and the same
 * objects are reused on later passes. When the change mask's low two bits are 2 and the composer
 * is skipping, nothing is built and the group is skipped.
 */
package com.prinelio.core.ui.debug.pcap;

import androidx.compose.runtime.Composer;

import app.debug.actions.DebugActionLambda;
import app.compose.ComposableLambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PcapPlaybackOptionsContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The options object is rebuilt on every pass that runs; only the callbacks below
            // survive from one pass to the next.
            PcapListViewModel.PcapPlaybackOptions pcapPlaybackOptions = new PcapListViewModel.PcapPlaybackOptions(true, "Emergency Room -> Oncology");
            // Opens a group that composer.endReplaceGroup closes; the four remembered callbacks are read inside
            // it in this order.
            composer.startReplaceGroup(1859140129);
            // The first slot is read directly; slots two to four use
            // ComposableLambdaCache.remember keyed by their int, and each is filled once with a
            // DebugActionLambda numbered 14 to 17.
            Object objF = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objF == companion.getEmpty()) {
                objF = new DebugActionLambda(14);
                composer.updateRememberedValue(objF);
            }
            Function0 function0 = (Function0) objF;
            Object objRemember = ComposableLambdaCache.remember(1859141185, composer);
            if (objRemember == companion.getEmpty()) {
                objRemember = new DebugActionLambda(15);
                composer.updateRememberedValue(objRemember);
            }
            Function0 function02 = (Function0) objRemember;
            Object objRemember2 = ComposableLambdaCache.remember(1859142209, composer);
            if (objRemember2 == companion.getEmpty()) {
                objRemember2 = new DebugActionLambda(16);
                composer.updateRememberedValue(objRemember2);
            }
            Function0 function03 = (Function0) objRemember2;
            Object objRemember3 = ComposableLambdaCache.remember(1859143105, composer);
            if (objRemember3 == companion.getEmpty()) {
                objRemember3 = new DebugActionLambda(17);
                composer.updateRememberedValue(objRemember3);
            }
            Function0 function04 = (Function0) objRemember3;
            composer.endReplaceGroup();
            // Called after the group is closed, with the options, the four callbacks in slot order
            // and the fixed mask 28080.
            PcapListPaneKt.PcapPlaybackOptionsDialog(
                pcapPlaybackOptions,
                function0,
                function02,
                function03,
                function04,
                composer,
                28080
            );
        }
        return Unit.INSTANCE;
    }
}
