/*
 * Picks trailing action buttons by an edit flag. In edit mode it passes IconButtonKt.a a stored
 * CallbackInvoker over $onClear and toolbarLambda3, with the alpha and enabled arguments set from
 * whether $query is non-empty. Otherwise it passes a stored ActionInvoker on $searchState and
 * toolbarLambda4. The edit flag is merged into the change bits the same way as in
 * SearchToggleContent.
 */
package app.ui.search;

import minified.androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.draw.AlphaKt;

import com.prinelio.core.ui.widget.toolbar.ComposableSingletons$ToolbarKt;
import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;

import app.ui.callbacks.ActionInvoker;
import callback.CallbackInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchToolbarActions implements Function3 {
    /**
     * Must be non-null, because its length() decides both the alpha argument and the enabled
     * argument of the clear button.
     */
    public final String $query;
    public final Function1 $onClear;
    public final SearchToolbarState $searchState;

    public SearchToolbarActions(String $query, Function1 $onClear, SearchToolbarState $searchState) {
        this.$query = $query;
        this.$onClear = $onClear;
        this.$searchState = $searchState;
    }

    @Override
    public final Object invoke(Object editArg, Object composerArg, Object changedArg) {
        boolean edit = (Boolean) editArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        if ((i & 6) == 0) {
            i |= composer.changed(edit) ? 4 : 2;
        }
        if ((i & 19) != 18 || !composer.getSkipping()) {
            // The Empty sentinel is read once and shared by both stored-value checks.
            Object empty = Composer.Companion.getEmpty();
            if (edit) {
                composer.startReplaceGroup(1501220547);
                // The button keeps its place but is hidden and disabled while the query is empty.
                boolean hasText = this.$query.length() > 0;
                // Example: query "" gives length 0, hasText false and an alpha argument of 0.0f;
                // query "ab" gives 1.0f and true as the third IconButtonKt.a argument.
                Modifier modifier$iv = AlphaKt.a(Modifier.Companion, hasText ? 1.0f : 0.0f);
                composer.startReplaceGroup(1988096314);
                // Rebuilt only when $onClear changes; changes to $query never recreate the
                // invoker.
                boolean invalid$iv = composer.changed(this.$onClear);
                Object value$iv = composer.rememberedValue();
                if (invalid$iv || value$iv == empty) {
                    value$iv = new CallbackInvoker(3, this.$onClear);
                    composer.updateRememberedValue(value$iv);
                }
                Function0 function0 = (Function0) value$iv;
                composer.endReplaceGroup();
                IconButtonKt.a(function0, modifier$iv, hasText, null, ComposableSingletons$ToolbarKt.toolbarLambda3, composer, 196608, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1501883110);
                composer.startReplaceGroup(1988112753);
                // Checked against $searchState, so a new state object gets a fresh ActionInvoker.
                boolean invalid$iv2 = composer.changed(this.$searchState);
                Object value$iv2 = composer.rememberedValue();
                if (invalid$iv2 || value$iv2 == empty) {
                    value$iv2 = new ActionInvoker(this.$searchState, 17);
                    composer.updateRememberedValue(value$iv2);
                }
                Function0 function02 = (Function0) value$iv2;
                composer.endReplaceGroup();
                // Passes false as the third argument, where the edit branch passes hasText.
                IconButtonKt.a(function02, null, false, null, ComposableSingletons$ToolbarKt.toolbarLambda4, composer, 196608, 30);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
