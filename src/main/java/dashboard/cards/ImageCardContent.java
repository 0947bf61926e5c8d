/*
 * Re-invocation lambda for an image dashboard card that picks the layout by variant. Variant 0
 * draws the big card and any other value draws the small card. Both calls receive the stored
 * modifier, image, click callback and change flags.
 */
package dashboard.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.ui.dashboard.cards.image.BigImageDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.image.SmallImageDashboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ImageCardContent implements Function2 {
    public final int variant;
    public final Modifier.Companion modifier;
    public final DashboardCardData.Image image;
    public final Function5 onClick;
    /**
     * Change flags recorded at the original call; each invoke sets the lowest bit before passing
     * them through updateChangedFlags.
     */
    public final int changed;

    public ImageCardContent(Modifier.Companion modifier, DashboardCardData.Image image, Function5 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.image = image;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                // For example, a stored changed of 4 becomes 5 here, so the runtime runs the card
                // body instead of skipping it.
                BigImageDashboardCardKt.BigImageDashboardCard(this.modifier, this.image, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            default:
                SmallImageDashboardCardKt.SmallImageDashboardCard(this.modifier, this.image, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
