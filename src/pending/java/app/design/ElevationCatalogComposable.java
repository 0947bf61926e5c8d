/*
 * Restart lambda shared by two elevation sample composables: the Compose runtime invokes it with a
 * Composer to re-run whichever sample the id selects, passing the captured elevation, content and
 * changed flags.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import com.prinelio.core.ui.debug.design.ElevationCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationCatalogComposable implements Function2 {

    public final int id;

    public final float elevation;
    /**
     * Typed Object because it holds a String for id 0 and a Shape for any other id; content of the
     * wrong type throws ClassCastException when invoke casts it.
     */
    public final Object content;
    public final int changed;

    public ElevationCatalogComposable(float elevation, Object content, int changed, int id) {
        this.id = id;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The id decides whether the content is a label or a shape.
        switch (i) {
            case 0:
                ElevationCatalogPaneKt.ElevationLabelSample(this.elevation, (String) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any id other than 0, such as 1 or -1, takes this branch and needs content to be a
            // Shape.
            default:
                ElevationCatalogPaneKt.ElevationShapeSample(this.elevation, (Shape) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
