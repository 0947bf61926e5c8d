/*
 * Captures one SavedItemSection call and repeats it whenever invoked with a Composer, ignoring the
 * second argument and returning Unit; none of the fields are changed.
 */
package app.graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.SavedItemComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedItemContent implements Function2 {
    /**
     * Typed as Modifier.Companion, so only the companion modifier can be captured, not a chained
     * one.
     */
    public final Modifier.Companion modifier;
    public final long color;
    public final String label;
    public final List items;
    /**
     * Stored as ComposableLambdaImpl but handed to SavedItemSection as a Function3, so it must
     * accept three arguments; itemContent, by contrast, is a Function2.
     */
    public final ComposableLambdaImpl content;
    public final Function2 itemContent;
    public final Function0 onClick;
    public final int changed;

    public SavedItemContent(Modifier.Companion modifier, long color, String label, List items, ComposableLambdaImpl content, Function2 itemContent, Function0 onClick, int changed) {
        super();
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.items = items;
        this.content = content;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This call takes a single change word, refreshed with the force bit; for example a stored
        // 4 goes through updateChangedFlags as 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambdaImpl content = this.content;
        Function2 itemContent = this.itemContent;
        Function0 onClick = this.onClick;
        SavedItemComposablesKt.SavedItemSection(
                modifier,
                color,
                label,
                items,
                (kotlin.jvm.functions.Function3) content,
                itemContent,
                onClick,
                (Composer) obj,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
