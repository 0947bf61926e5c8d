/*
 * Captures every argument of one VerticalLinkListItem call and replays it whenever invoked with a
 * Composer, ignoring the second argument and returning Unit.
 */
package app.linkcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerticalLinkListItemContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * A boxed Color reference, so it may be null and is passed on as is.
     */
    public final Color accentColor;
    /**
     * width and height are primitive floats passed straight through; no unit conversion happens
     * here.
     */
    public final float width;
    public final float height;
    /**
     * Boxed, so null can be captured and forwarded.
     */
    public final Integer iconRes;
    public final Function0 onClick;
    /**
     * Change bits of the original call; the force bit is added before each replay.
     */
    public final int changed;
    /**
     * Forwarded exactly as captured.
     */
    public final int nextChanged;

    public VerticalLinkListItemContent(Modifier modifier, String title, String subtitle, Color accentColor, float width, float height, Integer iconRes, Function0 onClick, int changed, int nextChanged) {
        super();
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.accentColor = accentColor;
        this.width = width;
        this.height = height;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A stored changed of 0 reaches the item as 1, so the replay is forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClick = this.onClick;
        int nextChanged = this.nextChanged;
        VerticalLinkListDashboardCardItemKt.VerticalLinkListItem(
                modifier,
                title,
                subtitle,
                accentColor,
                width,
                height,
                iconRes,
                onClick,
                (Composer) obj,
                updatedChanged,
                nextChanged);
        return Unit.INSTANCE;
    }
}
