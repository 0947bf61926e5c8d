/*
 * Click callback for a type-ahead suggestion row: it reports the selection through the analytics
 * companion's search-result helper and then passes the suggestion on to onSelect.
 */
package r0;

import com.prinelio.core.model.db.action.TypeAheadSuggestion;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TypeAheadSuggestionClick implements Function0 {
    public final TypeAheadSuggestion $suggestion;
    public final int $index;
    public final Function1 $onSelect;

    public TypeAheadSuggestionClick(TypeAheadSuggestion suggestion, int index, Function1 onSelect) {
        this.$suggestion = suggestion;
        this.$index = index;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        AnalyticsManager.Companion companion = AnalyticsManager.INSTANCE;
        TypeAheadSuggestion typeAheadSuggestion = this.$suggestion;
        String label = typeAheadSuggestion.getActionLink().getLabel();
        int id = typeAheadSuggestion.getId();
        String url = typeAheadSuggestion.getActionLink().getUrl();
        // A URL made only of whitespace is reported as null rather than as text, so analytics
        // never receives a blank URL.
        if (StringsKt.isBlank(url)) {
            url = null;
        }
        // Tracking comes before onSelect, so the event is already sent even if the handler then
        // throws.
        companion.trackSearchResultSelected("typeahead", label, id, this.$index, url, null);
        this.$onSelect.invoke(typeAheadSuggestion);
        return Unit.INSTANCE;
    }
}
