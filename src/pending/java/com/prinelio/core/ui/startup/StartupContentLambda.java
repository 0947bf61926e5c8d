/*
 * Adapts StartupActivity.StartupContent to a two-argument Compose content function. The
 * constructor captures the activity, two int ids, a map and a callback, all held in final fields.
 * invoke casts its first argument to the Composer and skips the group when the change bits and the
 * composer allow it. Otherwise it forwards every captured value together with the composer to
 * StartupContent, then returns Unit.
 */
package com.prinelio.core.ui.startup;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StartupContentLambda implements Function2 {
    public final StartupActivity activity;
    public final int primaryId;
    public final int secondaryId;
    public final Map values;
    public final Function0 onAction;

    public StartupContentLambda(StartupActivity activity, int primaryId, int secondaryId, Map values, Function0 onAction) {
        this.activity = activity;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.values = values;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stability = StartupActivity.stability;
            Function0 onAction = this.onAction;
            // The null first argument and the fixed flag value 432 are passed unchanged; since the
            // fields are final, only the composer differs between calls on the same instance.
            this.activity.StartupContent(null, this.primaryId, this.secondaryId, this.values, onAction, composer, 432);
        }
        return Unit.INSTANCE;
    }
}
