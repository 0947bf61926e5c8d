/*
 * Builds sample content for the PCAP list pane: a fixed show type, three sample entries and a set
 * of callbacks, all handed to PcapListContent. The callbacks are created on the first composition
 * and kept in the composer's remember slots, so later passes reuse the same objects. Every slot
 * read sits between startReplaceGroup and endReplaceGroup, and PcapListContent is called only
 * after that group is closed. When the change mask and the composer allow skipping, none of this
 * runs and the group is skipped instead.
 */
package com.prinelio.core.ui.debug.pcap;

import androidx.compose.runtime.Composer;

import app.debug.actions.DebugActionLambda;
import com.prinelio.core.model.remote.api.pcap.PcapState;
import app.compose.ComposableLambdaCache;
import ui.debug.location.MultiCaseFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless Function2 that takes a Composer and an int change mask; it has no fields, so every
 * value it shows is built inside invoke.
 */
public final class PcapListPaneContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 with composer.getSkipping() true means the call can be skipped, so the
        // body is not run again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ALL is the show type fed to the pane; the query string passed alongside it is empty.
            PcapListViewModel.PcapShowType pcapShowType = PcapListViewModel.PcapShowType.ALL;
            // Three sample entries with ids 1, 2 and 3, one for each of the DOWNLOADED, ACTIVE and
            // NOT_DOWNLOADED states; the list is rebuilt on every pass that is not skipped.
            List listOf = CollectionsKt.listOf(
                PcapListPaneKt.createSamplePcap(1, PcapState.DOWNLOADED),
                PcapListPaneKt.createSamplePcap(2, PcapState.ACTIVE),
                PcapListPaneKt.createSamplePcap(3, PcapState.NOT_DOWNLOADED)
            );
            // Opens a group that composer.endReplaceGroup closes; every remember slot below is read inside it in
            // a fixed order.
            composer.startReplaceGroup(1165171801);
            // The first slot is read straight from the composer; the slots after it go through
            // ComposableLambdaCache.remember, each with its own int key.
            Object objF = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A slot equal to companion.getEmpty() is still empty, so the callback is created once and
            // stored; later passes reuse the same instance.
            if (objF == companion.getEmpty()) {
                objF = new MultiCaseFunction(19);
                composer.updateRememberedValue(objF);
            }
            // The cast matches what was stored: MultiCaseFunction objects are used as Function1
            // here, and DebugActionLambda objects as Function0 further down.
            Function1 function1 = (Function1) objF;
            // Each later block repeats the same steps: read the slot, fill it once if it is empty,
            // then cast; keeping the reads in this order pairs each stored callback with its cast,
            // and moving one would hand a stored object to a different cast.
            Object objRemember = ComposableLambdaCache.remember(1165174041, composer);
            if (objRemember == companion.getEmpty()) {
                objRemember = new MultiCaseFunction(20);
                composer.updateRememberedValue(objRemember);
            }
            Function1 function12 = (Function1) objRemember;
            Object objRemember2 = ComposableLambdaCache.remember(1165182201, composer);
            if (objRemember2 == companion.getEmpty()) {
                objRemember2 = new MultiCaseFunction(21);
                composer.updateRememberedValue(objRemember2);
            }
            Function1 function13 = (Function1) objRemember2;
            Object objRemember3 = ComposableLambdaCache.remember(1165183289, composer);
            if (objRemember3 == companion.getEmpty()) {
                objRemember3 = new MultiCaseFunction(22);
                composer.updateRememberedValue(objRemember3);
            }
            Function1 function14 = (Function1) objRemember3;
            Object objRemember4 = ComposableLambdaCache.remember(1165184569, composer);
            if (objRemember4 == companion.getEmpty()) {
                // DebugActionLambda callbacks start here; eleven of them, with arguments 13 and
                // then 3 through 12, fill the remaining Function0 slots.
                objRemember4 = new DebugActionLambda(13);
                composer.updateRememberedValue(objRemember4);
            }
            Function0 function0 = (Function0) objRemember4;
            Object objRemember5 = ComposableLambdaCache.remember(1165185657, composer);
            if (objRemember5 == companion.getEmpty()) {
                objRemember5 = new DebugActionLambda(3);
                composer.updateRememberedValue(objRemember5);
            }
            Function0 function02 = (Function0) objRemember5;
            Object objRemember6 = ComposableLambdaCache.remember(1165186553, composer);
            if (objRemember6 == companion.getEmpty()) {
                objRemember6 = new DebugActionLambda(4);
                composer.updateRememberedValue(objRemember6);
            }
            Function0 function03 = (Function0) objRemember6;
            Object objRemember7 = ComposableLambdaCache.remember(1165190585, composer);
            if (objRemember7 == companion.getEmpty()) {
                objRemember7 = new DebugActionLambda(5);
                composer.updateRememberedValue(objRemember7);
            }
            Function0 function04 = (Function0) objRemember7;
            Object objRemember8 = ComposableLambdaCache.remember(1165193465, composer);
            if (objRemember8 == companion.getEmpty()) {
                objRemember8 = new DebugActionLambda(6);
                composer.updateRememberedValue(objRemember8);
            }
            Function0 function05 = (Function0) objRemember8;
            Object objRemember9 = ComposableLambdaCache.remember(1165195193, composer);
            if (objRemember9 == companion.getEmpty()) {
                objRemember9 = new DebugActionLambda(7);
                composer.updateRememberedValue(objRemember9);
            }
            Function0 function06 = (Function0) objRemember9;
            Object objRemember10 = ComposableLambdaCache.remember(1165198201, composer);
            if (objRemember10 == companion.getEmpty()) {
                objRemember10 = new DebugActionLambda(8);
                composer.updateRememberedValue(objRemember10);
            }
            Function0 function07 = (Function0) objRemember10;
            Object objRemember11 = ComposableLambdaCache.remember(1165200537, composer);
            if (objRemember11 == companion.getEmpty()) {
                objRemember11 = new DebugActionLambda(9);
                composer.updateRememberedValue(objRemember11);
            }
            Function0 function08 = (Function0) objRemember11;
            Object objRemember12 = ComposableLambdaCache.remember(1165202617, composer);
            if (objRemember12 == companion.getEmpty()) {
                objRemember12 = new DebugActionLambda(10);
                composer.updateRememberedValue(objRemember12);
            }
            Function0 function09 = (Function0) objRemember12;
            Object objRemember13 = ComposableLambdaCache.remember(1165201561, composer);
            if (objRemember13 == companion.getEmpty()) {
                objRemember13 = new DebugActionLambda(11);
                composer.updateRememberedValue(objRemember13);
            }
            Function0 function010 = (Function0) objRemember13;
            Object objRemember14 = ComposableLambdaCache.remember(1165204345, composer);
            if (objRemember14 == companion.getEmpty()) {
                objRemember14 = new DebugActionLambda(12);
                composer.updateRememberedValue(objRemember14);
            }
            Function0 function011 = (Function0) objRemember14;
            // Closing the group here, before PcapListContent runs, keeps the pane's own slots
            // outside the group that holds the remembered callbacks.
            composer.endReplaceGroup();
            // Arguments in order: ALL, four Function1 callbacks interleaved with the empty query
            // and the sample list, eleven Function0 callbacks mixed with four false flags and one
            // null, then the composer and three int masks. Because the callbacks come from
            // remember slots, the same instances arrive on every pass.
            PcapListPaneKt.PcapListContent(
                pcapShowType,
                function1,
                "",
                function12,
                listOf,
                function13,
                function14,
                function0,
                function02,
                function03,
                false,
                false,
                function04,
                false,
                function05,
                function06,
                false,
                function07,
                null,
                function08,
                function09,
                function010,
                function011,
                composer,
                920325558,
                920350134,
                438
            );
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
