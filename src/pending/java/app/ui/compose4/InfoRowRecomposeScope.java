/*
 * Restart lambda that Compose calls to re-run one of eight composable calls with the arguments
 * captured on its last run. The four constructors fill the same seven fields in different orders.
 * The kind, set by the constructor or passed in by the caller, decides how invoke casts those
 * fields back: modifier, value, callback and action are untyped slots whose meaning changes with
 * the kind. Each branch calls its target again with the current composer and the stored flags,
 * with the low bit set through updateChangedFlags. Every kind except 3 also passes the stored
 * default mask.
 */
package app.ui.compose4;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.ui.appointment.AppointmentFragment;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;
import com.prinelio.core.ui.welcome.ContinueNavDialogKt;
import com.prinelio.core.ui.welcome.ContinueNavViewModel;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.ui.widget.text.BulletListKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda for several composables; kind selects which one is re-invoked.
public final class InfoRowRecomposeScope implements Function2 {
    /**
     * 0 saved providers section, 1 summary button, 2 fragment info row, 3 card text lines, 4 and 5
     * continue-nav dialog content and surface, 6 debug section; any other value, including 7, goes
     * to the bullet list.
     */
    public final int kind;
    /**
     * For kind 2 this slot holds the AppointmentFragment whose showInfoRow is called again, not a
     * Modifier.
     */
    public final Object modifier;
    /**
     * For most kinds this is the caller's changed mask; for kind 3 it is an ordinary int argument
     * passed straight through to CardTextLines.
     */
    public final int changedFlags;
    public final Object value;
    public final Object callback;
    public final Object action;
    /**
     * For most kinds this is the default mask; for kind 3 it holds the changed mask instead.
     */
    public final int extraFlags;

    /**
     * Always builds kind 3; the int after the modifier is stored in changedFlags but becomes
     * CardTextLines' second argument, and extraFlags carries the changed mask.
     */
    public InfoRowRecomposeScope(Modifier.Companion modifier, int changedFlags, String value, String callback, String action, int extraFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.value = value;
        this.callback = callback;
        this.action = action;
        this.extraFlags = extraFlags;
    }

    /**
     * The caller chooses the kind; note the value, action, callback order, which kinds 4 and 5
     * keep when they call their targets.
     */
    public InfoRowRecomposeScope(Modifier modifier, Object value, Function0 action, Function0 callback, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.action = action;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always builds kind 7; the String goes into callback and the List into value, and both are
     * read back the same way in the BulletList call.
     */
    public InfoRowRecomposeScope(Modifier modifier, String callback, List value, TextStyle action, int changedFlags, int extraFlags) {
        this.kind = 7;
        this.modifier = modifier;
        this.callback = callback;
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Generic form for a caller-chosen kind; each slot must hold the type that its branch casts
     * to, or invoke throws ClassCastException.
     */
    public InfoRowRecomposeScope(Object modifier, Object value, Object callback, Function action, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.action = action;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // updateChangedFlags(changedFlags | 1) sets the low bit, which Compose reads as a
                // request to run the body again rather than skip it.
                ProviderSearchLandingPaneKt.SavedProvidersSection((Modifier) this.modifier, (List) this.value, (Function1) this.callback, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProviderSearchLandingPaneKt.SummaryButton((Modifier.Companion) this.modifier, (String) this.value, (String) this.callback, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((AppointmentFragment) this.modifier).showInfoRow((String) this.value, (String) this.callback, (Function0) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the roles swap: changedFlags is a plain argument, extraFlags with its low
                // bit set is the only flags value, and no default mask is passed.
                LinkDashboardCardsKt.CardTextLines((Modifier.Companion) this.modifier, this.changedFlags, (String) this.value, (String) this.callback, (String) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContinueNavDialogKt.ContinueNavDialogContent((Modifier) this.modifier, (ContinueNavViewModel) this.value, (Function0) this.action, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContinueNavDialogKt.ContinueNavDialogSurface((Modifier) this.modifier, (String) this.value, (Function0) this.action, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DebugComposablesKt.DebugSection((Modifier) this.modifier, (ComposableLambda) this.value, (PaddingValuesImpl) this.callback, (ComposableLambdaImpl) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Reached for kind 7 and for any other kind not matched above.
                BulletListKt.BulletList((Modifier) this.modifier, (String) this.callback, (List) this.value, (TextStyle) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
