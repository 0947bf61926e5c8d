/*
 * Forwards the two integers, the composer and the node setter unchanged to
 * ComposableLambdaCache.invokeNode.
 */
package app.ui.compose3;

import composeutils.ComposableLambdaCache;

import androidx.compose.runtime.Composer;

public abstract /* synthetic */ class ComposeNodeInvoker {
    public static void invokeNodeHelper(int i, Composer composer, int j, kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> node) {
        ComposableLambdaCache.invokeNode(i, composer, j, node);
    }
}
