/*
 * Renders a preview of one stacked card item built from a default link list action. It reads its
 * colors from the current theme: two come from the base color scheme through p and q, and one
 * comes from the extended scheme's onSurfaceLesser. Only one no-argument click callback is stored
 * in the composition, inside a replace group, so it is created once and reused.
 */
package app.dashboard.cardlayouts;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme;
import com.prinelio.core.ui.dashboard.cards.collection.StackedDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import actions.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StackedCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            LinkListCardAction createDefaultAction = VerticalLinkListDashboardCardItemKt.createDefaultAction();
            // ConnectTheme.colors is called three times with the same composer, and each call
            // reads the theme in effect during this composition.
            ColorScheme colorScheme = ConnectTheme.colors(composer).colorScheme;
            ExtendedColorScheme extendedColorScheme = ConnectTheme.colors(composer).extendedColorScheme;
            ColorScheme colorScheme2 = ConnectTheme.colors(composer).colorScheme;
            composer.startReplaceGroup(1054532062);
            Object f = composer.rememberedValue();
            // Only one lambda is cached here. It is created only when the value read back equals
            // Composer.Companion.getEmpty().
            if (f == Composer.Companion.getEmpty()) {
                // This is the only cached slot here; an empty sentinel means it is the first
                // composition, so the action is created and stored.
                f = new ActionLambda(27);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // The first color is p applied to colorScheme, the second is onSurfaceLesser
            // unchanged, and the third is q applied to the second scheme read.
            StackedDashboardCardKt.StackedCardItem(null, createDefaultAction, minified.androidx.compose.material3.ColorScheme.p(colorScheme), extendedColorScheme.onSurfaceLesser, minified.androidx.compose.material3.ColorScheme.q(colorScheme2), (Function0) f, composer, 196608, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
