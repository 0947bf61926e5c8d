/*
 * Preview content that builds two option lists and two remembered CallbackDispatcher callbacks and
 * passes them to InAppUpdateSettingsPane. The values 7 and 24 are passed alongside, each a member
 * of the list that follows it. Both callbacks live in one replace group, so their slots are found
 * in the same order on each pass.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.CallbackDispatcher;
import app.compose.ComposableLambdaCache;

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsPaneKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InAppUpdateSettingsPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The lists are rebuilt on every run that is not skipped; only the callbacks are
            // remembered.
            List firstOptions = CollectionsKt.listOf((Object[]) new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});
            List secondOptions = CollectionsKt.listOf((Object[]) new Integer[]{0, 1, 2, 3, 4, 24});
            composer.startReplaceGroup(1506844346);
            Object firstCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first dispatcher is created only while its slot holds the empty sentinel, so
            // later passes reuse the same instance.
            if (firstCallback == empty) {
                firstCallback = new CallbackDispatcher(20);
                composer.updateRememberedValue(firstCallback);
            }
            Function1 firstHandler = (Function1) firstCallback;
            // The result of nextGroupRememberedValue is compared with the same empty sentinel, and
            // a dispatcher is created and stored only when it matches.
            Object secondCallback = ComposableLambdaCache.nextGroupRememberedValue(1506846010, composer);
            if (secondCallback == empty) {
                secondCallback = new CallbackDispatcher(21);
                composer.updateRememberedValue(secondCallback);
            }
            composer.endReplaceGroup();
            InAppUpdateSettingsPaneKt.InAppUpdateSettingsPane(7, firstOptions, firstHandler, 24, secondOptions, (Function1) secondCallback, composer, 224694);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
