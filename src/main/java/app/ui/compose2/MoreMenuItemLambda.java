/*
 * Composable lambda that renders one MoreMenuItem with a fixed sample ActionLink and a click
 * handler kept in composition memory. It follows the same skip rule as the other content lambdas:
 * it skips only when changed & 3 is 2 and the composer is skipping.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import attributes.AttributesDefaultLambda;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.ui.more.MoreMenuFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoreMenuItemLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionLink link = new ActionLink("More Menu Item Label", "Short Label", null, "", null, Integer.valueOf(-14535271), null);
            // startReplaceGroup and endReplaceGroup must pair around the remembered read and
            // write, so that the slot is found under the same key on every run.
            composer.startReplaceGroup(-37943032);
            Object remembered = composer.rememberedValue();
            // A new AttributesDefaultLambda is stored only when the remembered value is
            // Composer.Companion.getEmpty(). Later runs reuse it, so onClick stays the same object.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AttributesDefaultLambda(10);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            MoreMenuFragmentKt.MoreMenuItem(null, link, onClick, composer, 384, 1);
        }
        return Unit.INSTANCE;
    }
}
