package composeutils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The step of emitting a layout node that Compose's Layout inlines and the compiled callers share: the node's
 * composite key hash is remembered and handed to the node through the given setter.
 */
public final class ComposableLambdaCache {

    private ComposableLambdaCache() {
    }

    /**
     * The raw cast lets the typed setter pass as apply's generic block.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invokeNode(int compositeKeyHash, Composer composer, int key,
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
        // Schedules the setter to run on the current node with key, boxed, as its value.
        composer.apply(Integer.valueOf(key), (Function2) setCompositeKeyHash);
    }
}
