// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.node.DrawModifierNodeKt (a facade Kotlin
// can't name), handing on to androidx.compose.ui.node.DrawModifierNodeKt.
package minified.androidx.compose.ui.node;

public final class DrawModifierNodeKt {
    private DrawModifierNodeKt() {
    }

    /** node.invalidateDraw() */
    public static void a(androidx.compose.ui.node.DrawModifierNode p0) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(p0);
    }
}
