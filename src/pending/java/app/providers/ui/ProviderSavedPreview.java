/*
 * Composable preview body that renders a ProviderList titled Saved Providers for two sample
 * physicians. It passes three values read from the theme's material colors, a ProviderCallback and
 * an IndexedItemContent. Both callback objects are remembered in a single replace group with no
 * keys, so they are built on the first composition and reused afterwards.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.providers.ProviderComposablesKt;

import app.compose.lambdas.ComposableLambdaCache;
import app.lists.IndexedItemContent;
import app.providers.callbacks.ProviderCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderSavedPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color1 = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.colors(composer).materialColors);
            long color2 = minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.colors(composer).materialColors);
            long color3 = minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.colors(composer).materialColors);
            // The list is built anew on each run but always holds the same two sample entries.
            List listOf = CollectionsKt.listOf((Object[]) new PhysicianWithAppointmentAction[]{ProviderComposablesKt.samplePhysician(0, 2), ProviderComposablesKt.samplePhysician(1, 2)});
            composer.startReplaceGroup(1675178509);
            Object callback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Only an empty slot triggers creation, since nothing here is compared for change.
            if (callback == empty) {
                callback = new ProviderCallback(13);
                composer.updateRememberedValue(callback);
            }
            Object itemContent = ComposableLambdaCache.rememberLambda(1675179606, composer);
            // The value from ComposableLambdaCache.rememberLambda is tested against the same empty
            // marker, so IndexedItemContent is stored only when no content was remembered yet.
            if (itemContent == empty) {
                itemContent = new IndexedItemContent(5);
                composer.updateRememberedValue(itemContent);
            }
            composer.endReplaceGroup();
            ProviderComposablesKt.ProviderList(null, color1, color2, color3, "Saved Providers", listOf, (Function0) callback, (Function2) itemContent, composer, 14180352, 1);
        }
        return Unit.INSTANCE;
    }
}
