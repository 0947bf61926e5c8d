/*
 * Captures every argument of one EHRCardContent call, including a caller-supplied content block,
 * and replays the call whenever invoked with a Composer; the second argument is ignored and Unit
 * is returned.
 */
package app.linkcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.linklist.EHRDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EhrDashboardCardContent implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    public final String subtitle;
    /**
     * Two separate raw lists, items and actions, are passed in that order; their element types are
     * not checked here.
     */
    public final List items;
    public final List actions;
    public final Function2 content;
    /**
     * Change bits of the original call; the force bit is OR-ed in before each replay.
     */
    public final int changedBits;
    /**
     * Passed on exactly as captured.
     */
    public final int nextChanged;

    public EhrDashboardCardContent(Modifier modifier, long containerColor, long contentColor, String title, String subtitle, List items, List actions, Function2 content, int changedBits, int nextChanged) {
        super();
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.actions = actions;
        this.content = content;
        this.changedBits = changedBits;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are final, so every replay recomputes the same value; a stored 6 always goes
        // through updateChangedFlags as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        Function2 content = this.content;
        int nextChanged = this.nextChanged;
        EHRDashboardCardKt.EHRCardContent(
                modifier,
                containerColor,
                contentColor,
                title,
                subtitle,
                items,
                actions,
                content,
                (Composer) obj,
                updatedChanged,
                nextChanged);
        return Unit.INSTANCE;
    }
}
