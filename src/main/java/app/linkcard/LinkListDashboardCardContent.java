/*
 * Replays one of two link-list dashboard cards against the Composer passed to invoke, chosen by
 * the variant fixed at construction: 0 draws the four-link card and any other value the two-link
 * card. Both get the same modifier, link data and click callback, and the second invoke argument
 * is ignored.
 */
package app.linkcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LinkListDashboardCardContent implements Function2 {
    public final int variant;
    /**
     * Typed as Modifier.Companion, so only the companion modifier can be held.
     */
    public final Modifier.Companion modifier;
    public final DashboardCardData.LinkList linkList;
    /**
     * Click handler with five parameters, passed to either card unchanged.
     */
    public final Function5 onLinkClick;
    public final int changed;

    public LinkListDashboardCardContent(Modifier.Companion modifier, DashboardCardData.LinkList linkList, Function5 onLinkClick, int changed, int variant) {
        super();
        this.variant = variant;
        this.modifier = modifier;
        this.linkList = linkList;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Both branches refresh the stored change word the same way, with the force bit
                // set; a stored 0 becomes 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DashboardCardData.LinkList linkList = this.linkList;
                Function5 onLinkClick = this.onLinkClick;
                LinkListFourLinksDashboardCardKt.LinkListFourLinksDashboardCard(
                        modifier,
                        linkList,
                        onLinkClick,
                        (Composer) obj,
                        updatedChanged, 0);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DashboardCardData.LinkList linkList = this.linkList;
                Function5 onLinkClick = this.onLinkClick;
                LinkListTwoLinksDashboardCardKt.LinkListTwoLinksDashboardCard(
                        modifier,
                        linkList,
                        onLinkClick,
                        (Composer) obj,
                        updatedChanged, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
