/*
 * Packs several three-argument callbacks into one class, with the kind given at construction
 * choosing the action and the meaning of the arguments. Kinds 0 and 1 apply a top inset, to a
 * view's padding or to a guideline in a motion layout's constraint set. Kind 2 forwards a cause to
 * a switch callback, kind 3 sets a fragment's selected index, kind 4 starts an indoor map search,
 * and all other kinds release a semaphore or mutex. Each branch returns Unit.
 */
package app.ui.insets;

import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.indoor.IndoorMapSearchAction;
import app.lambdas.SwitchLambda;

import com.prinelio.core.R;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.places.map.MapBaseFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/** Three-argument callbacks, one per {@code kind}, acting on {@code contextView}. */
public final class MapFragmentActionLambda implements Function3 {

    /**
     * Its runtime type must match the kind: ViewGroup, MotionLayout, SwitchLambda,
     * MapBaseFragment, IndoorMapFragment, or SemaphoreAndMutexImpl for the default. A mismatch
     * throws ClassCastException.
     */
    public final Object contextView;
    public final int kind;

    public MapFragmentActionLambda(final Object contextView, final int kind) {
        this.kind = kind;
        this.contextView = contextView;
    }


    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {

        // Kinds 0, 1 and 3 unbox their Integer arguments, so a null there throws
        // NullPointerException. Kind 4 keeps them boxed so it can test the first one for null.
        switch (kind) {

            // Only the top padding takes the inset; the left, right and bottom padding are kept,
            // and the second and third arguments are unused.
            case 0 -> {

                int inset = (Integer) p0;
                int i = (Integer) p1;
                int i2 = (Integer) p2;
                ViewGroup v = (ViewGroup) contextView;
                v.setPadding(v.getPaddingLeft(), inset, v.getPaddingRight(), v.getPaddingBottom());
                return Unit.INSTANCE;

            }

            case 1 -> {

                int inset = (Integer) p0;
                int i = (Integer) p1;
                int i2 = (Integer) p2;
                KProperty[] kPropertyArr = null;
                MotionScene motionScene = ((MotionLayout) contextView).getScene();
                // Without a motion scene the constraint set is not looked up, and the branch does
                // nothing.
                ConstraintSet constraintSet = motionScene == null ? null : ((MotionLayout) contextView).getConstraintSet(R.id.endp_small);
                if (constraintSet != null) {
                    // Setting guideBegin while clearing guideEnd and guidePercent to -1 leaves the
                    // begin offset as the only guideline position, so the guideline sits inset
                    // pixels from the start.
                    constraintSet.getParameters(R.id.indoorMapComposeView).layout.guideBegin = inset;
                    constraintSet.getParameters(R.id.indoorMapComposeView).layout.guideEnd = -1;
                    constraintSet.getParameters(R.id.indoorMapComposeView).layout.guidePercent = -1.0f;
                }
                return Unit.INSTANCE;

            }

            // Only the cause is used; the context and the second argument are ignored.
            case 2 -> {

                Throwable cause = (Throwable) p0;
                CoroutineContext coroutineContext = (CoroutineContext) p2;
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = null;
                ((SwitchLambda) contextView).invoke(cause);
                return Unit.INSTANCE;
            }

            case 3 -> {

                // The first argument becomes the new selection; the other two are unused.
                int newIndex = (Integer) p0;
                int i = (Integer) p1;
                int i2 = (Integer) p2;
                ((MapBaseFragment) contextView).setSelectedIndex(newIndex);
                return Unit.INSTANCE;

            }

            case 4 -> {

                Integer num = (Integer) p0;
                Integer num2 = (Integer) p1;
                Integer num3 = (Integer) p2;
                IndoorMapViewModel viewModel = ((IndoorMapFragment) contextView).indoorMapViewModel();
                // A null first argument skips the search, while the second and third may be null
                // and are passed as they are.
                if (num != null) {
                    BuildersKt.e(new IndoorMapSearchAction(viewModel, num, num2, num3, null));
                }
                return Unit.INSTANCE;

            }

            // The cause, value and context are ignored; the semaphore or mutex in contextView is
            // released every time this branch runs.
            default -> {

                Throwable cause = (Throwable) p0;
                Unit value = (Unit) p1;
                CoroutineContext coroutineContext2 = (CoroutineContext) p2;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = null;
                ((SemaphoreAndMutexImpl) contextView).release();
                return Unit.INSTANCE;

            }

        }

    }

}
