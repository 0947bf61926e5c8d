/*
 * Holds every argument of one GoogleMapContent call so the composition can call it again with
 * identical values. The typed invoke never checks for skipping: it derives fresh change flags from
 * the stored ones, ignores its incoming int and forwards everything with a default mask of 0.
 */
package ui.compose.lambdas;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.CameraPositionState;
import com.prinelio.core.ui.widget.map.CustomGoogleMapKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the map composable with the captured arguments on recomposition.
public final class GoogleMapLambda implements Function2 {

    public final Modifier $modifier;
    public final PaddingValuesImpl $contentPadding;
    public final CameraPositionState $cameraPositionState;
    public final boolean $enabled;
    public final Function1 $onMarkerClick;
    public final Function1 $onMapClick;
    public final Function0 $onMapLoaded;
    public final ComposableLambda $content;
    /**
     * The caller's original change flags, kept unchanged so each re-invocation starts from the
     * same value.
     */
    public final int $changed;

    public GoogleMapLambda(Modifier modifier, PaddingValuesImpl contentPadding, CameraPositionState cameraPositionState, boolean enabled, Function1 onMarkerClick, Function1 onMapClick, Function0 onMapLoaded, ComposableLambda content, int changed) {
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$cameraPositionState = cameraPositionState;
        this.$enabled = enabled;
        this.$onMarkerClick = onMarkerClick;
        this.$onMapClick = onMapClick;
        this.$onMapLoaded = onMapLoaded;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Setting bit 0 requests a forced recomposition, and the result of updateChangedFlags
        // becomes the callee's change flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PaddingValuesImpl paddingValues = this.$contentPadding;
        ComposableLambda content = this.$content;
        // content is cast to Function2 because GoogleMapContent receives it as a two-argument
        // composable function.
        CustomGoogleMapKt.GoogleMapContent(this.$modifier, paddingValues, this.$cameraPositionState, this.$enabled, this.$onMarkerClick, this.$onMapClick, this.$onMapLoaded, (Function2) content, composer, changed, 0);
    }
}
