/*
 * Function1 adapter that turns an index into onSelect(groupKey, index), where groupKey comes from
 * the captured DashboardCardGroup at call time.
 */
package com.prinelio.core.ui.dashboard;

import com.prinelio.core.model.local.dashboard.DashboardEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardGroupSelectHandler implements Function1 {
    public final Function2 $onSelect;
    public final DashboardEntry.DashboardCardGroup $this_run;

    public CardGroupSelectHandler(Function2 onSelect, DashboardEntry.DashboardCardGroup dashboardCardGroup) {
        this.$onSelect = onSelect;
        this.$this_run = dashboardCardGroup;
    }

    public final Object invoke(Object obj) {
        // The int is boxed again with Integer.valueOf before the call, so onSelect receives an
        // Integer and never the original Number instance.
        int intValue = ((Number) obj).intValue();
        String groupKey = this.$this_run.getKey();
        this.$onSelect.invoke(groupKey, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
