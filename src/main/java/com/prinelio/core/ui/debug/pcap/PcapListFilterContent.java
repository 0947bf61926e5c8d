/*
 * Composable lambda that forwards one filter state to PcapListSurface: the query text, the
 * Function1 stored beside it, the selected PcapShowType and the Function1 stored beside that, all
 * fixed when the object is built. On each invoke it first checks the change mask; if the low two
 * bits are 2 and the composer is skipping, it skips the group and returns Unit without calling
 * PcapListSurface.
 */
package com.prinelio.core.ui.debug.pcap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PcapListFilterContent implements Function2 {
    public final String query;
    public final Function1 onQueryChange;
    public final PcapListViewModel.PcapShowType showType;
    public final Function1 onShowTypeChange;

    public PcapListFilterContent(String str, Function1 function1, PcapListViewModel.PcapShowType pcapShowType, Function1 function12) {
        this.query = str;
        this.onQueryChange = function1;
        this.showType = pcapShowType;
        this.onShowTypeChange = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PcapListPaneKt.PcapListSurface(
                query,
                onQueryChange,
                showType,
                onShowTypeChange,
                composer,
                0);
        return Unit.INSTANCE;
    }
}
