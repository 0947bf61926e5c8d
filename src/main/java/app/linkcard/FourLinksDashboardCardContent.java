/*
 * Captures every argument of one LinkListFourLinksContent call, including a header block and a
 * click callback, and replays the call whenever invoked with a Composer; the second argument is
 * ignored and Unit is returned.
 */
package app.linkcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FourLinksDashboardCardContent implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    /**
     * Raw list handed to the card as is; how many links it holds is not checked here.
     */
    public final List links;
    /**
     * Header block passed to the card without being invoked here.
     */
    public final Function2 header;
    public final Function0 onClick;
    /**
     * Change bits of the original call; the force bit is added on every replay.
     */
    public final int changed;
    /**
     * Passed on exactly as captured, not refreshed like changed.
     */
    public final int nextChanged;

    public FourLinksDashboardCardContent(Modifier modifier, long containerColor, long contentColor, String title, List links, Function2 header, Function0 onClick, int changed, int nextChanged) {
        super();
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.links = links;
        this.header = header;
        this.onClick = onClick;
        this.changed = changed;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A stored changed of 0 reaches the card as 1, marking the replay as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClick = this.onClick;
        int nextChanged = this.nextChanged;
        LinkListFourLinksDashboardCardKt.LinkListFourLinksContent(
                modifier,
                containerColor,
                contentColor,
                title,
                links,
                header,
                onClick,
                (Composer) obj,
                updatedChanged,
                nextChanged);
        return Unit.INSTANCE;
    }
}
