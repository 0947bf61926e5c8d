/*
 * Re-invocation lambda for the styled big image card. It captures every argument of one
 * StyledBigImageCard call together with its change flags. Each time it is invoked with a composer,
 * it calls StyledBigImageCard again with those same values. Both change-flag words pass through
 * updateChangedFlags first, and flags is passed through unchanged.
 */
package dashboard.cards;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.ui.dashboard.cards.image.BigImageDashboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BigImageCardContent implements Function2 {
    public final Modifier modifier;
    public final PaddingValuesImpl padding;
    public final long containerColor;
    public final long contentColor;
    public final String title;
    public final String subtitle;
    public final float elevation;
    public final String actionLabel;
    public final String actionUrl;
    public final Color tint;
    public final Color iconColor;
    public final String contentDescription;
    public final Function0 onClick;
    /**
     * Change flags recorded at the original call; invoke sets their lowest bit before calling
     * again, so 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;
    public final int changedSecondary;
    /**
     * Passed through as recorded; unlike the two change-flag words, it does not go through
     * updateChangedFlags.
     */
    public final int flags;

    public BigImageCardContent(Modifier modifier, PaddingValuesImpl padding, long containerColor, long contentColor, String title, String subtitle, float elevation, String actionLabel, String actionUrl, Color tint, Color iconColor, String contentDescription, Function0 onClick, int changed, int changedSecondary, int flags) {
        this.modifier = modifier;
        this.padding = padding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.title = title;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
        this.tint = tint;
        this.iconColor = iconColor;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit of the first word tells the Compose runtime to run the card body
        // rather than skip it; the second word keeps its recorded bits.
        BigImageDashboardCardKt.StyledBigImageCard(this.modifier, this.padding, this.containerColor, this.contentColor, this.title, this.subtitle, this.elevation, this.actionLabel, this.actionUrl, this.tint, this.iconColor, this.contentDescription, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedSecondary), this.flags);
        return Unit.INSTANCE;
    }
}
