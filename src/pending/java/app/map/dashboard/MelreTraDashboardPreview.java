/*
 * Composes one renderMelreTraCard call from the current ConnectTheme color scheme, with fixed
 * inputs. These are the title "Title", coordinates 0,0, two empty lists, a remembered no-argument
 * action and a remembered one-argument callback. Nothing but the theme varies from one composition
 * to the next.
 */
package app.map.dashboard;

import composition.ComposableLambdaCache;

import app.net.logging.LoggingPluginConfigurator;

import lambdas.IndexedFunction0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.care.MelreTraDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MelreTraDashboardPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument are 2 and the composer can skip, it only
        // skips to the group end and emits nothing.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ColorScheme colorScheme = ConnectTheme.current(composer).colorScheme;
            ColorScheme colorScheme2 = ConnectTheme.current(composer).colorScheme;
            LatLng latLng = new LatLng(0.0d, 0.0d);
            List firstItems = CollectionsKt.emptyList();
            List secondItems = CollectionsKt.emptyList();
            composer.startReplaceGroup(-1519091921);
            // The action and the callback share one replaceable group and are created only when
            // their slot holds the empty sentinel. No input is compared, so each keeps its first
            // instance while the composition lives.
            Object rememberedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedAction == empty) {
                rememberedAction = new IndexedFunction0(22);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            // The callback slot is read through ComposableLambdaCache.rememberedValueInGroup under
            // its own key. The later cast requires LoggingPluginConfigurator to implement
            // Function1.
            Object rememberedCallback = ComposableLambdaCache.rememberedValueInGroup(-1519090897, composer);
            if (rememberedCallback == empty) {
                rememberedCallback = new LoggingPluginConfigurator(1);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 callback = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            // The null argument and the final flag constant are passed as written. Only the two
            // color values depend on composition state.
            MelreTraDashboardCardKt.renderMelreTraCard(minified.androidx.compose.material3.ColorScheme.p(colorScheme), minified.androidx.compose.material3.ColorScheme.q(colorScheme2), "Title", null, latLng, firstItems, secondItems, action, callback, composer, 115019136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
