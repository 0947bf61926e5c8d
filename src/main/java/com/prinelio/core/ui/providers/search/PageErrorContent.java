/*
 * Composable body, called with a Composer and change flags, that shows an error view for a page
 * state expected to be Error. Unless Compose lets it skip, it remembers a no-op lambda, passes it
 * with the base Modifier to SemanticsModifierKt.a, and hands the resulting modifier plus the
 * error's icon and message resources to ErrorView.
 */
package com.prinelio.core.ui.providers.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.semantics.SemanticsModifierKt;

import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageErrorContent implements Function2 {
    public final ProviderSearchViewModel.PageState pageState;

    public PageErrorContent(ProviderSearchViewModel.PageState pageState) {
        this.pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when (changed & 3) equals 2 and the composer is skipping;
        // changed 0 or 1 always runs it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(856328093);
            Object remembered = composer.rememberedValue();
            // The lambda is built only when the slot still holds the Empty sentinel, so later
            // recompositions reuse the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<Object, Unit>) receiver -> Unit.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            Modifier modifier = SemanticsModifierKt.a(companion, false, (Function1) remembered);
            // This cast throws ClassCastException for any other PageState subtype, so the
            // constructor must receive an Error.
            ProviderSearchViewModel.PageState.Error error = (ProviderSearchViewModel.PageState.Error) this.pageState;
            ErrorViewsKt.ErrorView(modifier, error.getIconRes(), error.getMessageRes(), null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
