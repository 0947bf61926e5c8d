/*
 * Draws a title toolbar with a close button for an option list as a composable lambda. The top
 * padding comes from a Dp state, and the colors come from the theme's "reasonList" and
 * "onReasonList" extended colors. The toolbar content is a button built from the close callback
 * and the option list. When Compose reports no changes and allows skipping, the group is skipped.
 */
package app.ui.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.prinelio.core.model.db.option.CompleteOptionList;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentLambda implements Function2 {

    public final CompleteOptionList optionList;
    public final Function1 onClose;
    /**
     * It is read inside the composable body, so a new Dp value leads to a recomposition with the
     * new top offset.
     */
    public final State topPadding;

    /**
     * The parameters come in a different order from the fields: state, then callback, then list.
     */
    public ToolbarContentLambda(State state, Function1 function1, CompleteOptionList completeOptionList) {
        this.topPadding = state;
        this.onClose = function1;
        this.optionList = completeOptionList;
    }


    @Override
    public Object invoke(final Object p0, final Object p1) {

        float top;
        ExtendedColorScheme colors;
        ToolbarButtonType closeType;
        ExtendedColorScheme colors2;
        CompleteOptionList optionList;
        Function1 onClose;
        ComposableLambdaImpl content;

        int $changed = (((Number) p1).intValue());

        // The low two bits equal to 2 while the composer is skipping means no input changed, so
        // composition is skipped.
        if ((($changed & 3) != 2 || !((Composer) p0).getSkipping())) {

            // The Dp is unwrapped to its raw float before it is passed as the toolbar's top value.
            top = ((Dp) this.topPadding.getValue()).getValue();

            // The theme is looked up twice. This lookup supplies the "onReasonList" color, and the
            // one below supplies "reasonList".
            colors = (ConnectTheme.current((Composer) p0).extendedColors);

            closeType = (ToolbarButtonType.CLOSE);

            colors2 = (ConnectTheme.current((Composer) p0).extendedColors);

            optionList = this.optionList;
            onClose = this.onClose;

            // The button content captures the same close callback and option list that this lambda
            // holds.
            content = (ComposableLambdaImpl) ToolbarOptionButtonContentKt.ToolbarOptionButtonContent(onClose, optionList);

            // The title is empty, so the toolbar shows only its close button and content.
            ToolbarKt.TitleToolbar(null, "", ExtendedColors.get(colors2, "reasonList"), ExtendedColors.get(colors, "onReasonList"), top, closeType, null, (kotlin.jvm.functions.Function3) content, ((Composer) p0), 12779568, 65);

        } else ((Composer) p0).skipToGroupEnd();

        return Unit.INSTANCE;
        
    }


}
