/*
 * Writes a measure policy and a composition-local map into the node being emitted, then returns
 * the setter the caller uses to apply the composite key hash.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import minified.androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract /* synthetic */ class ComposeNodeEmitter {
    // Applies the measure policy and the composition locals to the node being emitted.
    public static kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> emitNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        // Serves only as a null check on the companion; getClass throws NullPointerException on
        // null before either updater runs.
        companion.getClass();
        Updater.a(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.a(localsComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The key hash is not applied here; the caller gets the setter and applies it after both
        // updaters above.
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
