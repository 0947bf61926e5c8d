/*
 * Composes one renderMapAndImageCard call from the current ConnectTheme color scheme, with fixed
 * inputs. These are the title "Title", coordinates 0,0, two empty lists, the labels "Map Label"
 * and "Image Label", and two remembered no-argument actions. Nothing but the theme varies from one
 * composition to the next.
 */
package app.map.dashboard;

import composition.ComposableLambdaCache;

import lambdas.IndexedFunction0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.care.MapAndImageDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapAndImageDashboardPreview implements Function2 {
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
            // Both actions are remembered inside one replaceable group and created only when their
            // slot holds the empty sentinel. No input is checked, so each action keeps its first
            // instance for as long as the composition lasts.
            composer.startReplaceGroup(814191108);
            Object rememberedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedAction == empty) {
                rememberedAction = new IndexedFunction0(23);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            // The second action's slot is read through
            // ComposableLambdaCache.rememberedValueInGroup with its own constant key, not through
            // a plain rememberedValue call.
            Object rememberedAction2 = ComposableLambdaCache.rememberedValueInGroup(814192100, composer);
            if (rememberedAction2 == empty) {
                rememberedAction2 = new IndexedFunction0(24);
                composer.updateRememberedValue(rememberedAction2);
            }
            Function0 action2 = (Function0) rememberedAction2;
            composer.endReplaceGroup();
            // The two nulls and the trailing flag constants are passed exactly as written. Only
            // the two color values depend on composition state.
            MapAndImageDashboardCardKt.renderMapAndImageCard(minified.androidx.compose.material3.ColorScheme.p(colorScheme), minified.androidx.compose.material3.ColorScheme.q(colorScheme2), "Title", null, latLng, firstItems, secondItems, null, "Map Label", "Image Label", action, action2, composer, 920325504, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
