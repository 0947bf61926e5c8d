/*
 * Replays one of two link-list card styles against the Composer given to invoke, chosen by the
 * variant fixed at construction: 0 calls LinkListCard, any other value calls
 * UnlimitedLinkListCardStyle. Both branches pass the same captured title, links and content block
 * and the same refreshed change bits, so the variant alone decides which layout is drawn. The
 * second invoke argument is ignored.
 */
package app.linkcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListUnlimitedDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoLinksDashboardCardContent implements Function2 {
    /**
     * Only 0 selects LinkListCard; every other value, including negatives, falls to the default
     * branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    public final List links;
    /**
     * Content block handed to whichever card is chosen.
     */
    public final Function2 content;
    /**
     * Change bits of the original call, given the force bit on each replay.
     */
    public final int changed;
    /**
     * Passed on unchanged in both branches.
     */
    public final int nextChanged;

    public TwoLinksDashboardCardContent(Modifier modifier, long containerColor, long contentColor, String title, List links, Function2 content, int changed, int nextChanged, int variant) {
        super();
        this.variant = variant;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.links = links;
        this.content = content;
        this.changed = changed;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Because changed never changes, each invocation produces the same value; a stored
                // 2 always goes through updateChangedFlags as 3.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 content = this.content;
                int nextChanged = this.nextChanged;
                LinkListTwoLinksDashboardCardKt.LinkListCard(
                        modifier,
                        containerColor,
                        contentColor,
                        title,
                        links,
                        content,
                        (Composer) obj,
                        updatedChanged,
                        nextChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 content = this.content;
                int nextChanged = this.nextChanged;
                // The argument list mirrors the first branch exactly, so both card functions must
                // accept the same parameters in the same order.
                LinkListUnlimitedDashboardCardKt.UnlimitedLinkListCardStyle(
                        modifier,
                        containerColor,
                        contentColor,
                        title,
                        links,
                        content,
                        (Composer) obj,
                        updatedChanged,
                        nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
