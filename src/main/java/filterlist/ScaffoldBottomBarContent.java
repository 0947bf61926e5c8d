/*
 * Composable lambda for a scaffold's bottom bar. When showFooter is set, it draws a Footer whose
 * back action is a BackPressedAction tied to the current OnBackPressedDispatcher, and otherwise it
 * emits nothing. The back action is kept in the composer's remembered-value slot inside a replace
 * group, so it carries over across recompositions.
 */
package filterlist;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;

import app.navigation.BackPressedAction;

import com.prinelio.core.ui.widget.FooterKt;
import com.prinelio.core.util.ComposeUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldBottomBarContent implements Function2 {
    public final boolean showFooter;

    public ScaffoldBottomBarContent(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the low two bits of the change flags equal 2 and the composer
        // allows it, and the group's earlier output is then kept.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.showFooter) {
            OnBackPressedDispatcher dispatcher = ComposeUtilKt.getOnBackPressedDispatcher(composer);
            composer.startReplaceGroup(-1913309014);
            boolean dispatcherChanged = composer.changedInstance(dispatcher);
            Object onBack = composer.rememberedValue();
            // The back callback is rebuilt only when the dispatcher differs from last time or the
            // slot still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (dispatcherChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = new BackPressedAction(dispatcher, 7);
                composer.updateRememberedValue(onBack);
            }
            // Closing the replace group here balances startReplaceGroup before Footer adds its own
            // content.
            composer.endReplaceGroup();
            FooterKt.Footer(null, (Function0<Unit>)onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
