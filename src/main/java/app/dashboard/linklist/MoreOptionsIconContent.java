/*
 * Draws a single icon whose text comes from a string resource formatted with the label given at
 * construction, as a Compose lambda.
 */
package app.dashboard.linklist;

import minified.androidx.compose.material.icons.rounded.MoreVertKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreOptionsIconContent implements Function2 {
    /**
     * The label is fixed for the life of the instance and is the only format argument of the
     * string resource.
     */
    public final String label;

    public MoreOptionsIconContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The label is placed in a one-element array because the resource lookup takes its
            // format arguments as varargs.
            IconKt.b(MoreVertKt.a(), StringResources_androidKt.b(2131820774, new Object[]{this.label}, $composer), null, 0L, $composer, 0, 12);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
