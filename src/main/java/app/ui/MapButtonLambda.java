/*
 * Stores the arguments of one of four composable calls and replays that call when Compose invokes
 * it with a Composer, so the call can be re-run on recomposition. Kinds 0, 1 and 2 draw one of
 * three map buttons from the same modifier, side, flag and click action. Any other kind lays out
 * two composable lambdas in a wrapped column. Every branch returns Unit because Function2 needs an
 * object result, and the second argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.map.MapButtonSide;
import com.prinelio.core.ui.places.map.MapComposablesKt;
import com.prinelio.core.ui.widget.WrappedColumnLayoutKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapButtonLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a MapButtonSide for the button kinds and the first composable lambda for the column;
     * only kind tells which.
     */
    public final Object content;
    public final boolean flag;
    /**
     * The click callback for the button kinds, or the second composable lambda for the column.
     */
    public final Function action;
    /**
     * The Compose change mask recorded at the original call; defaults marks which parameters took
     * their default values.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // Setting bit 0 makes the replayed call run rather than be skipped, and
                // updateChangedFlags adjusts the stored per-parameter bits before they are passed
                // back.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0)this.action;
                int n = this.defaults;
                // The modifier is cast to Modifier.Companion, so only the first constructor's
                // argument fits kinds 0 to 2.
                MapComposablesKt.PcapButton((Modifier.Companion)this.modifier, (MapButtonSide)this.content, this.flag, function0, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0)this.action;
                int n = this.defaults;
                MapComposablesKt.DroppedPinButton((Modifier.Companion)this.modifier, (MapButtonSide)this.content, this.flag, function0, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0)this.action;
                int n = this.defaults;
                MapComposablesKt.DebugButton((Modifier.Companion)this.modifier, (MapButtonSide)this.content, this.flag, function0, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.content;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl)this.action;
                int n = this.defaults;
                WrappedColumnLayoutKt.wrappedColumnLayout(this.modifier, this.flag, (Function2) composableLambdaImpl, (Function2) composableLambdaImpl2, composer, changedFlags, n);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n3 becomes kind and is meant to be 0, 1 or 2; a value of 3 or more would reach the column
     * branch, where a MapButtonSide fails the cast to ComposableLambdaImpl.
     */
    public MapButtonLambda(Modifier.Companion companion, MapButtonSide mapButtonSide, boolean bl, Function0 function0, int n, int n2, int n3) {
        this.kind = n3;
        this.modifier = companion;
        this.content = mapButtonSide;
        this.flag = bl;
        this.action = function0;
        this.changed = n;
        this.defaults = n2;
    }

    /**
     * Always sets kind 3, which takes the default branch; content and action carry the two lambdas
     * for wrappedColumnLayout.
     */
    public MapButtonLambda(Modifier modifier, boolean bl, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int n, int n2) {
        this.kind = 3;
        this.modifier = modifier;
        this.flag = bl;
        this.content = composableLambdaImpl;
        this.action = composableLambdaImpl2;
        this.changed = n;
        this.defaults = n2;
    }
}
