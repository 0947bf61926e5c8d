/*
 * Composes a demo ExposedDropdown with the string Dropdown, the options A, B and C with A as the
 * selected value, and StringIdentityLabel.INSTANCE. Its Function1 argument is a ConfigLambda kept
 * in a remembered slot inside a replace group. The lambda is built on the first composition and
 * the same instance is reused afterwards. Nothing is composed when the changed flags' low two bits
 * are 2 and the composer is skipping.
 */
package app.dropdown.demo;

import androidx.compose.runtime.Composer;

import app.ui.config.ConfigLambda;

import com.prinelio.core.ui.widget.dropdown.DropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownDemo implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List listOf = CollectionsKt.listOf("A", "B", "C");
            StringIdentityLabel stringIdentityLabel = StringIdentityLabel.INSTANCE;
            composer.startReplaceGroup(1030933878);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ConfigLambda(12);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            DropdownKt.ExposedDropdown(null, "Dropdown", listOf, "A", stringIdentityLabel, (Function1) remembered, 0L, 0.0f, null, composer, 200112, 449);
        }
        return Unit.INSTANCE;
    }
}
