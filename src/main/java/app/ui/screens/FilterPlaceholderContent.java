/*
 * Shows one provider filter item labelled "Filter", with "Selections" as its second text and a
 * click callback remembered in its own replace group. The callback is built on the first
 * composition and reused after that. A skip-eligible call with unchanged input skips the whole
 * group.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.navigation.HttpClientProvider;

import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterPlaceholderContent implements Function2 {
    /**
     * The class holds no state, so one shared instance serves every use.
     */
    public static final FilterPlaceholderContent INSTANCE = new FilterPlaceholderContent();

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1269139413);
            Object remembered = composer.rememberedValue();
            // The HttpClientProvider is built only while the slot is still empty, so later
            // recompositions pass the item the same callback.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new HttpClientProvider(3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            AllProviderFiltersPaneKt.ProviderFilterItem(null, "Filter", "Selections", onClick, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
