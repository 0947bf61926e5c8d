/*
 * Zero-argument click action that takes the action URL from the captured link item's card and
 * passes it to the onClick callback, returning Unit.
 */
package com.prinelio.core.ui.dashboard;

import com.prinelio.core.model.local.dashboard.DashboardCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkClickAction implements Function0 {
    public final Function1 $onClick;
    public final DashboardCardData.Link $item;

    public LinkClickAction(Function1 onClick, DashboardCardData.Link link) {
        this.$onClick = onClick;
        this.$item = link;
    }

    public final Object invoke() {
        // The URL is fetched on every invoke, not cached at construction, so it follows the card's
        // current value.
        String deepLink = this.$item.getCard().getActionUrl();
        this.$onClick.invoke(deepLink);
        return Unit.INSTANCE;
    }
}
