/*
 * Renders a card header titled "Title" whose click callback is created once and then kept in the
 * composer's remembered slot across recompositions. When the caller reports no changed input and
 * the composer allows skipping, the header is not emitted again and the group is skipped.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.platform.ui.dashboard.CardStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardTitleContent implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(555239806);
            Object remembered = composer.rememberedValue();
            // The empty sentinel is seen only on the first composition of this group, so the
            // ClickHandler is allocated once and the header keeps receiving the same callback
            // instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(20);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            CardStyleKt.CardHeader("Title", null, onClick, composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public /* synthetic */ CardTitleContent() {
    }
}
