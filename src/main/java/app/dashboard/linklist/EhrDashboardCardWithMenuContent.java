/*
 * Draws a sample EHR dashboard card with fixed texts, a two-entry dropdown menu and three copies
 * of the shared preview link, as a Compose lambda over a Composer and a change mask. The public
 * invoke unboxes the Kotlin arguments and returns Unit, and the private invoke does the work.
 * Three remember groups each build a callback once and keep it for later recompositions. The
 * options list and the refresh function therefore hold the same callback objects each time. Both
 * colors are read from the ConnectTheme color scheme of the current composition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.linklist.EHRDashboardCardKt;
import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption;

import app.compose.lazy.SelectorFunction;
import app.catalog.callbacks.ClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EhrDashboardCardWithMenuContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts expect a Composer and a boxed Number, as the Compose runtime passes; other
        // argument types throw ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int $changed) {
        // Compose skip rule: when the low two bits of $changed equal 2 and the composer reports
        // skipping, the card is not redrawn and skipToGroupEnd keeps the slot table in step. Any
        // other mask value runs the full body.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            long backgroundColor = minified.androidx.compose.material3.ColorScheme.p(ConnectTheme.getColors(composer).colorScheme);
            long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.getColors(composer).colorScheme);
            composer.startReplaceGroup(1514727436);
            Object accountClickSaved = composer.rememberedValue();
            // rememberedValue returns the Empty sentinel only while this slot holds nothing, so
            // the ClickHandler is created on the first pass and the stored instance is reused on
            // every later pass.
            if (accountClickSaved == Composer.Companion.getEmpty()) {
                accountClickSaved = new ClickHandler( 28);
                composer.updateRememberedValue(accountClickSaved);
            }
            composer.endReplaceGroup();
            Function0 accountClick = (Function0) accountClickSaved;
            DropdownMenuOption accountOption = new DropdownMenuOption("Account", accountClick);
            composer.startReplaceGroup(1514731532);
            Object logOutClickSaved = composer.rememberedValue();
            if (logOutClickSaved == Composer.Companion.getEmpty()) {
                logOutClickSaved = new ClickHandler(29);
                composer.updateRememberedValue(logOutClickSaved);
            }
            composer.endReplaceGroup();
            List options = CollectionsKt.listOf(accountOption, new DropdownMenuOption("Log Out", (Function0) logOutClickSaved));
            EhrCardLinkItem previewEhr = EHRDashboardCardKt.ehrPreviewLink;
            // One preview link instance is listed three times, so the card gets three identical
            // entries.
            List links = CollectionsKt.listOf(previewEhr, previewEhr, previewEhr);
            composer.startReplaceGroup(1514739381);
            Object refreshFunctionRememberedValue = composer.rememberedValue();
            if (refreshFunctionRememberedValue == Composer.Companion.getEmpty()) {
                refreshFunctionRememberedValue =(Function2) new SelectorFunction( 15);
                composer.updateRememberedValue(refreshFunctionRememberedValue);
            }
            composer.endReplaceGroup();
            // The last two integers are bit masks the callee reads against its parameter order, so
            // adding, removing or reordering arguments needs new values.
            EHRDashboardCardKt.EHRCardContent(null, backgroundColor, contentColor, "Title", "User Name", options, links, (Function2) refreshFunctionRememberedValue, composer, 0x00C06C00, 1);
            return;
        }
        composer.skipToGroupEnd();
    }
}
