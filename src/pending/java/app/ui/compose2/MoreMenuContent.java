/*
 * Composable content bound to a MoreMenuViewModel. It collects viewModel.items into Compose State,
 * reads the current Android Context from a composition local, and passes the list plus one item
 * callback to MoreMenuFragmentKt.MoreMenuContent. The callback is a CompositeLambda that holds the
 * view model and the context. It is remembered across recompositions and rebuilt only when either
 * instance changes.
 */
package app.ui.compose2;

import app.dispatch.CompositeLambda;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import minified.androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import minified.androidx.lifecycle.compose.FlowExtKt;

import com.prinelio.core.ui.more.MoreMenuFragmentKt;
import com.prinelio.core.ui.more.MoreMenuViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreMenuContent implements Function2 {
    public final MoreMenuViewModel viewModel;

    public MoreMenuContent(MoreMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MoreMenuViewModel viewModel = this.viewModel;
            // Reading this State's value during composition means each new items emission
            // recomposes this lambda.
            State state = FlowExtKt.b(viewModel.items, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            List items = (List) state.getValue();
            composer.startReplaceGroup(651983458);
            // Uses | rather than || so both composer.changedInstance calls always run, in the same order.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt when inputsChanged is set or the remembered value is
            // Composer.Companion.getEmpty(); otherwise the stored lambda is reused.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositeLambda(1, viewModel, context);
                composer.updateRememberedValue(remembered);
            }
            Function2 lambda = (Function2) remembered;
            composer.endReplaceGroup();
            // items can differ on every emission, while the callback object stays the same for as
            // long as viewModel and context do.
            MoreMenuFragmentKt.MoreMenuContent(items, lambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
