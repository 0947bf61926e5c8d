/*
 * Function2 that takes a Composer and an int and re-invokes one of four composables with a stored
 * modifier, a composable content lambda and two changed-flag words. The kind field picks
 * SharedTransition, Footer, DebugSurface or ComponentSection. The four-argument constructor always
 * picks ComponentSection, while the five-argument one takes kind as a parameter.
 */
package app.auth.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.debug.design.ComponentCatalogKt;
import com.prinelio.core.ui.widget.FooterKt;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.util.navigation.SharedTransitionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ComposableLambda content;
    public final /* synthetic */ int changedFlags2;

    public /* synthetic */ ComposableDispatchLambda(int changedFlags, Modifier modifier, ComposableLambda composableLambda, int changedFlags2) {
        // kind 3 matches no numbered case, so it reaches the default branch, which renders
        // ComponentSection.
        this.kind = 3;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kinds 0 to 2 set the lowest bit of changedFlags and normalize it through
                // updateChangedFlags, then pass changedFlags2 unchanged as the second flag word.
                // For example, changedFlags 6 becomes 7 before normalization.
                int transitionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier transitionModifier = this.modifier;
                ComposableLambda transitionContent = this.content;
                SharedTransitionKt.SharedTransition(transitionFlags, this.changedFlags2, composer, transitionContent, transitionModifier);
                return Unit.INSTANCE;
            case 1:
                int footerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier footerModifier = this.modifier;
                ComposableLambda footerContent = this.content;
                FooterKt.Footer(footerFlags, this.changedFlags2, composer, footerContent, footerModifier);
                return Unit.INSTANCE;
            case 2:
                int debugFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier debugModifier = this.modifier;
                ComposableLambda debugContent = this.content;
                DebugComposablesKt.DebugSurface(debugFlags, this.changedFlags2, composer, debugContent, debugModifier);
                return Unit.INSTANCE;
            default:
                // The default branch swaps the roles of the two words. changedFlags2 gets the low
                // bit and normalization and is passed second, while changedFlags is passed first
                // unchanged, so callers of the four-argument constructor must order their flags to
                // match.
                int catalogFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                Modifier catalogModifier = this.modifier;
                ComposableLambda catalogContent = this.content;
                ComponentCatalogKt.ComponentSection(this.changedFlags, catalogFlags, composer, catalogContent, catalogModifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Callers of this constructor choose kind 0, 1 or 2 for the first three composables. Any other
     * value reaches the default branch.
     */
    public /* synthetic */ ComposableDispatchLambda(Modifier modifier, ComposableLambda composableLambda, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
