package app.ui.compose3;

import composeutils.ComposableLambdaCache;

import androidx.compose.runtime.Composer;

public abstract /* synthetic */ class ComposeNodeInvoker {
    /**
     * Forwards unchanged to ComposableLambdaCache.invokeNode.
     */
    public static void invokeNodeHelper(int i, Composer composer, int j, androidx.compose.ui.node.a_2 node) {
        ComposableLambdaCache.invokeNode(i, composer, j, node);
    }
}
