/*
 * Restart lambda for the ColorCatalogItem composable: it captures the call's arguments, and when
 * the Compose runtime invokes it with a Composer it calls ColorCatalogItem again with the same
 * color, index, modifier and click handler.
 */
package app.design;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.design.ColorCatalogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorCatalogComposable implements Function2 {

    public final long color;

    public final int index;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ColorCatalogComposable(long color, int index, Modifier modifier, Function0 onClick, int changed) {
        this.color = color;
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which makes the re-run call execute instead of
        // skipping; updateChangedFlags then adjusts the bits before they are passed on.
        ColorCatalogKt.ColorCatalogItem(this.color, this.index, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
