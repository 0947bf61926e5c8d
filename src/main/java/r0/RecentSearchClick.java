/*
 * Click callback for a recent-search row: it records an analytics event describing the chosen
 * suggestion and then hands that suggestion to the selection handler.
 */
package r0;

import com.prinelio.core.model.db.action.TypeAheadSuggestion;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentSearchClick implements Function0 {
    public final TypeAheadSuggestion $suggestion;
    public final int $index;
    public final Function1 $onSelect;

    public RecentSearchClick(TypeAheadSuggestion suggestion, int index, Function1 onSelect) {
        this.$suggestion = suggestion;
        this.$index = index;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        AnalyticsManager.Companion companion = AnalyticsManager.INSTANCE;
        // The event carries five keys: searchType is fixed to typeahead, name, id and URL come
        // from the suggestion, and index is the row position; it is sent before onSelect runs.
        AnalyticsManager.Companion.trackEvent("SearchRecentSelected", MapsKt.mapOf(TuplesKt.to("searchType", "typeahead"), TuplesKt.to("resultName", this.$suggestion.getActionLink().getLabel()), TuplesKt.to("resultId", Integer.valueOf(this.$suggestion.getId())), TuplesKt.to("index", Integer.valueOf(this.$index)), TuplesKt.to("actionUrl", this.$suggestion.getActionLink().getUrl())));
        this.$onSelect.invoke(this.$suggestion);
        return Unit.INSTANCE;
    }
}
