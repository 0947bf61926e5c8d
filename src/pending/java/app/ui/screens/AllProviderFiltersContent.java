/*
 * Renders the full filter scaffold with a fixed ProviderFilterState, six click callbacks and two
 * toggle callbacks, all held in the composer's remembered slots. One replace group remembers two
 * boolean states, each starting at false. A second group remembers the eight callbacks, and the
 * two toggle handlers there are bound to those states. Each remembered object is built only when
 * its slot is empty, so on recomposition the scaffold receives the same instances.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import app.catalog.callbacks.ClickHandler;
import app.catalog.callbacks.DialogTextChangeHandler;
import app.navigation.HttpClientProvider;

import app.compose.ComposableLambdaCache;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AllProviderFiltersContent implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1518240042);
            Object firstStateSlot = composer.rememberedValue();
            // The empty sentinel is read once and compared against every slot below.
            Object empty = Composer.Companion.getEmpty();
            if (firstStateSlot == empty) {
                // Starts at false and survives recompositions because it lives in a remembered
                // slot. The first toggle handler below is bound to it.
                firstStateSlot = SnapshotStateKt.f(Boolean.FALSE);
                composer.updateRememberedValue(firstStateSlot);
            }
            MutableState firstToggleState = (MutableState) firstStateSlot;
            // Later slots are read through ComposableLambdaCache.rememberKeyed, each with its own
            // key. Remembered slots are matched by position within the group, so these reads must
            // keep the same order on every composition.
            Object secondStateSlot = ComposableLambdaCache.rememberKeyed(1518242250, composer);
            if (secondStateSlot == empty) {
                secondStateSlot = SnapshotStateKt.f(Boolean.FALSE);
                composer.updateRememberedValue(secondStateSlot);
            }
            final MutableState secondToggleState = (MutableState) secondStateSlot;
            composer.endReplaceGroup();
            // A new filter state is constructed on every pass rather than remembered. Its first
            // two boolean arguments are true, the other booleans are false and the object
            // arguments are null.
            ProviderFilterState providerFilterState = new ProviderFilterState(true, true, false, false, false, false, null, null, null, null, false, false, null, null, 16380, null);
            // The callbacks are kept in a replace group separate from the states, so the two sets
            // of slots are grouped independently.
            composer.startReplaceGroup(1518254506);
            // The six click slots are filled in order by ClickHandler with 27, 28 and 29, then by
            // HttpClientProvider with 0, 1 and 2.
            Object firstClickSlot = composer.rememberedValue();
            if (firstClickSlot == empty) {
                firstClickSlot = new ClickHandler(27);
                composer.updateRememberedValue(firstClickSlot);
            }
            Function0 firstClick = (Function0) firstClickSlot;
            Object secondClickSlot = ComposableLambdaCache.rememberKeyed(1518255626, composer);
            if (secondClickSlot == empty) {
                secondClickSlot = new ClickHandler(28);
                composer.updateRememberedValue(secondClickSlot);
            }
            Function0 secondClick = (Function0) secondClickSlot;
            Object thirdClickSlot = ComposableLambdaCache.rememberKeyed(1518256714, composer);
            if (thirdClickSlot == empty) {
                thirdClickSlot = new ClickHandler(29);
                composer.updateRememberedValue(thirdClickSlot);
            }
            Function0 thirdClick = (Function0) thirdClickSlot;
            Object fourthClickSlot = ComposableLambdaCache.rememberKeyed(1518257834, composer);
            if (fourthClickSlot == empty) {
                fourthClickSlot = new HttpClientProvider(0);
                composer.updateRememberedValue(fourthClickSlot);
            }
            Function0 fourthClick = (Function0) fourthClickSlot;
            Object fifthClickSlot = ComposableLambdaCache.rememberKeyed(1518258922, composer);
            if (fifthClickSlot == empty) {
                fifthClickSlot = new HttpClientProvider(1);
                composer.updateRememberedValue(fifthClickSlot);
            }
            Function0 fifthClick = (Function0) fifthClickSlot;
            Object sixthClickSlot = ComposableLambdaCache.rememberKeyed(1518259946, composer);
            if (sixthClickSlot == empty) {
                sixthClickSlot = new HttpClientProvider(2);
                composer.updateRememberedValue(sixthClickSlot);
            }
            Function0 sixthClick = (Function0) sixthClickSlot;
            Object firstToggleSlot = ComposableLambdaCache.rememberKeyed(1518261411, composer);
            if (firstToggleSlot == empty) {
                // The toggle handlers capture the state objects from the first group. Because
                // those states are remembered too, the captured references stay the same across
                // recompositions.
                firstToggleSlot = new DialogTextChangeHandler(firstToggleState, 6);
                composer.updateRememberedValue(firstToggleSlot);
            }
            Function1 firstToggle = (Function1) firstToggleSlot;
            Object secondToggleSlot = ComposableLambdaCache.rememberKeyed(1518263939, composer);
            if (secondToggleSlot == empty) {
                secondToggleSlot = new DialogTextChangeHandler(secondToggleState, 7);
                composer.updateRememberedValue(secondToggleSlot);
            }
            // The group is closed before FilterScaffold is called, so the scaffold's own slots
            // stay outside it.
            composer.endReplaceGroup();
            // The callbacks are passed in the order their slots were filled: six clicks, then the
            // two toggles. The second toggle is cast straight from its slot.
            AllProviderFiltersPaneKt.FilterScaffold(providerFilterState, firstClick, secondClick, thirdClick, fourthClick, fifthClick, sixthClick, firstToggle, (Function1) secondToggleSlot, composer, 115043760);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
