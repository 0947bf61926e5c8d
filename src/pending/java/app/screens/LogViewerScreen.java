/*
 * Composes the log viewer pane for the current session's log at verbose level, with three
 * callbacks created once and then reused from the composition's remembered slots. Each callback
 * sits in its own replace group so its slot keeps its position across recompositions. The single
 * empty sentinel fetched up front marks a slot that has not been filled yet.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.ui.config.ConfigLambda;

import composition.ComposableLambdaCache;

import com.prinelio.core.model.local.log.LogFile;
import com.prinelio.core.platform.LogLevel;
import com.prinelio.core.ui.debug.logs.LogViewerPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogViewerScreen implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the changed flags' low two bits are 2 and the composer allows
        // skipping, so the pane keeps its previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LogFile file = LogFile.CURRENT_SESSION;
            composer.startReplaceGroup(-826019722);
            Object rememberedFileCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFileCallback == empty) {
                // Storing the instance means later compositions read back the same callback
                // object, so the pane receives unchanged parameters.
                rememberedFileCallback = new ConfigLambda(1);
                composer.updateRememberedValue(rememberedFileCallback);
            }
            Function1 onFileChange = (Function1) rememberedFileCallback;
            composer.endReplaceGroup();
            LogLevel level = LogLevel.VERBOSE;
            composer.startReplaceGroup(-826017002);
            Object rememberedLevelCallback = composer.rememberedValue();
            if (rememberedLevelCallback == empty) {
                rememberedLevelCallback = new ConfigLambda(2);
                composer.updateRememberedValue(rememberedLevelCallback);
            }
            Function1 onLevelChange = (Function1) rememberedLevelCallback;
            // Closes the current group, opens the next one and reads its remembered value.
            Object rememberedActionCallback = ComposableLambdaCache.nextGroupRememberedValue(-826013931, composer);
            if (rememberedActionCallback == empty) {
                rememberedActionCallback = new ConfigLambda(3);
                composer.updateRememberedValue(rememberedActionCallback);
            }
            Function1 onAction = (Function1) rememberedActionCallback;
            // Closes the group opened inside nextGroupRememberedValue. Every start must be matched
            // by an end before LogViewerPane is composed.
            composer.endReplaceGroup();
            LogViewerPaneKt.LogViewerPane(file, onFileChange, level, onLevelChange, 0, onAction, composer, 224694);
        }
        return Unit.INSTANCE;
    }
}
