/*
 * Stores the arguments of one NavBarHaze call and, when invoked with a Composer as its first
 * argument, makes that call again and returns Unit; the second argument is ignored.
 */
package app.graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.widget.NavBarHazeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarHazeContent implements Function2 {
    public final long color;
    public final ComposableLambdaImpl content;
    public final int changed;

    public NavBarHazeContent(long color, ComposableLambdaImpl content, int changed) {
        super();
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in 1 sets the force bit, and updateChangedFlags rewrites the captured change bits
        // so NavBarHaze rechecks its parameters; a stored 0 reaches NavBarHaze as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambdaImpl content = this.content;
        NavBarHazeKt.NavBarHaze(
                color,
                (Function2) content,
                (Composer) obj,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
