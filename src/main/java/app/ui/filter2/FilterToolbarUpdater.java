/*
 * Stores the arguments of one FilterToolbar call: a Modifier.Companion, the enabled, selected and
 * read-only flags, three strings, and the change and click callbacks. It replays them when the
 * Compose runtime invokes it with a Composer. A single mask field feeds the changed flags, and the
 * defaults mask is fixed at zero.
 */
package app.ui.filter2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterToolbarUpdater implements Function2 {

    public final Modifier.Companion modifier;
    public final boolean isEnabled;
    public final String label;
    public final boolean isSelected;
    public final String hint;
    public final String placeholder;
    public final Function1 onChange;
    public final boolean isReadOnly;
    public final Function0 onClick;
    /**
     * The only mask kept. It becomes the changed flags once bit 0 is set in invoke.
     */
    public final int flags;

    public FilterToolbarUpdater(Modifier.Companion modifier, boolean isEnabled, String label, boolean isSelected, String hint, String placeholder, Function1 onChange, boolean isReadOnly, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.label = label;
        this.isSelected = isSelected;
        this.hint = hint;
        this.placeholder = placeholder;
        this.onChange = onChange;
        this.isReadOnly = isReadOnly;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer value = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes 0 as the last argument, so no defaults mask is carried. flags of 2 becomes 3
        // before going through updateChangedFlags.
        BaseFilterListFragmentKt.FilterToolbar(this.modifier, this.isEnabled, this.label, this.isSelected, this.hint, this.placeholder, this.onChange, this.isReadOnly, this.onClick, value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
        return Unit.INSTANCE;
    }
}
