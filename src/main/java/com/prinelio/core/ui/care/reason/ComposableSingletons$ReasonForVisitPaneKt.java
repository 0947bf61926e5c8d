package com.prinelio.core.ui.care.reason;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable singletons of the reason-for-visit pane: {@link #contentLambda} is the content of
 * the pane's bottom surface, a spacer as tall as the navigation bar so the list's colour runs
 * under it.
 */
public final class ComposableSingletons$ReasonForVisitPaneKt {
    /**
     * Kept static, so every composition of the pane shares this one lambda instance.
     */
    public static final Function2<Composer, Integer, Unit> contentLambda = (composer, changed) -> {
        // Skips the group when the composer allows skipping and the changed flags force nothing.
        // The spacer reads no input, so skipping can't leave it stale.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), composer, 0);
        }
        return Unit.INSTANCE;
    };

    private ComposableSingletons$ReasonForVisitPaneKt() {
    }
}
