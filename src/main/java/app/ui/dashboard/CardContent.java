/*
 * Replays one of two header composables from values captured at construction: a modifier, a title,
 * a click handler and the caller's changed and default masks. The variant field, fixed by the
 * constructor used, picks the header, so one class can re-emit either header whenever its group is
 * invoked again.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.dashboard.CardStyleKt;
import com.prinelio.core.ui.widget.RecentItemComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final int changed;
    public final int flags;
    /**
     * Set to 1 by the Modifier-first constructor and to 0 by the String-first one. The two
     * constructors differ only in parameter order, so the argument order at the call site chooses
     * the header.
     */
    public final int variant;

    public CardContent(Modifier modifier, String title, Function0 onClick, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    public CardContent(String title, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg is not read. The stored mask has its low bit set and goes through
                // updateChangedFlags before reaching CardHeader.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = this.onClick;
                int flags = this.flags;
                String title = this.title;
                CardStyleKt.CardHeader(title, this.modifier, onClick, composer, updatedChanged, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = this.onClick;
                // Any variant other than 0 lands here. RecentItemHeader takes the same values as
                // CardHeader, but with the masks first.
                RecentItemComposablesKt.RecentItemHeader(updatedChanged, this.flags, composer, this.modifier, this.title, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
