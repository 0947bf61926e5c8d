// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.node.DelegatableNodeKt (a facade Kotlin
// can't name), handing on to androidx.compose.ui.node.DelegatableNodeKt.
package minified.androidx.compose.ui.node;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    /** node.requireOwner() */
    public static androidx.compose.ui.node.Owner g(androidx.compose.ui.node.DelegatableNode p0) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireOwner(p0);
    }

    /** vector.pop() (private; reached through Kotlin's synthetic accessor): removes and returns the last node, or null. */
    public static androidx.compose.ui.Modifier.Node b(androidx.compose.runtime.collection.MutableVector p0) {
        try {
            return (androidx.compose.ui.Modifier.Node) java.lang.invoke.MethodHandles.lookup().findStatic(
                    androidx.compose.ui.node.DelegatableNodeKt.class, "access$pop",
                    java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.Node.class, androidx.compose.runtime.collection.MutableVector.class))
                    .invokeExact(p0);
        } catch (Throwable t) {
            throw DelegatableNodeKt.<RuntimeException>sneaky(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
