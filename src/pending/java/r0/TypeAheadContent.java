/*
 * Composable body that renders the type-ahead panel from fixed sample data: two suggestions and
 * two recent searches, each built from an ActionLink with a label and otherwise null arguments. A
 * click action and a one-argument selection callback sit in consecutive remembered slots of one
 * replace group, so the panel gets the same handler instances on every recomposition.
 */
package r0;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.action.TypeAheadSuggestion;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.TypeAheadPanelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.cache.ComposableLambdaCache;
import ui.callbacks.CallbackLambda;
import ui.callbacks.ClickAction;

public final class TypeAheadContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ActionLink actionLink = new ActionLink("Suggestion 1", null, null, null, null, null, null, 126, null);
            ActionLink actionLink2 = new ActionLink("Suggestion 2", null, null, null, null, null, null, 126, null);
            // Suggestions and recent searches both use ids 1 and 2, so ids alone do not tell the
            // two lists apart.
            List<TypeAheadSuggestion> suggestions = CollectionsKt.listOf(new TypeAheadSuggestion(1, actionLink), new TypeAheadSuggestion(2, actionLink2));
            ActionLink actionLink3 = new ActionLink("Recent Search 1", null, null, null, null, null, null, 126, null);
            ActionLink actionLink4 = new ActionLink("Recent Search 2", null, null, null, null, null, null, 126, null);
            List<TypeAheadSuggestion> recentSearches = CollectionsKt.listOf(new TypeAheadSuggestion(1, actionLink3), new TypeAheadSuggestion(2, actionLink4));
            composer.startReplaceGroup(516122245);
            Object remembered = composer.rememberedValue();
            // The empty marker is read once and checked against both slots.
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ClickAction(8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // The second slot is read through the cache helper with its own key, and
            // CallbackLambda(10) is created only on first composition.
            Object remembered2 = ComposableLambdaCache.nextRememberedValue(516123397, composer);
            if (remembered2 == empty) {
                remembered2 = new CallbackLambda(10);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onSelect = (Function1) remembered2;
            composer.endReplaceGroup();
            // Only the suggestions are wrapped in a TypeAhead panel state; recent searches go in
            // as a separate list argument.
            TypeAheadPanelKt.TypeAheadPanel(null, 0.0f, null, new PlaceSearchViewModel.BottomPanel.TypeAhead(suggestions), recentSearches, onClick, onSelect, composer, 1769472, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
