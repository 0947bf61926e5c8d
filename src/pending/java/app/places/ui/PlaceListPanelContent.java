/*
 * Content lambda for the place list panel that chooses its output from a boolean argument. When
 * the boolean is true, it draws the list with bottom padding, the list state, the places and the
 * click callback. When it is false, it draws a search error text padded by the navigation bar
 * inset. Each branch has its own replace group, so switching between them swaps slot content
 * cleanly.
 */
package app.places.ui;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.places.PlaceListPanelKt;
import com.prinelio.core.ui.search.SearchErrorKt;
import com.prinelio.core.ui.widget.NavBarHazeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaceListPanelContent implements Function3 {
    public final Function1 onPlaceClick;
    public final List places;
    public final float bottomPadding;
    public final LazyListState listState;

    public PlaceListPanelContent(float bottomPadding, LazyListState lazyListState, List places, Function1 onPlaceClick) {
        this.bottomPadding = bottomPadding;
        this.listState = lazyListState;
        this.places = places;
        this.onPlaceClick = onPlaceClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object showListArg, Object composerArg, Object changedArg) {
        boolean showList = ((Boolean) showListArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If the caller left the bits for showList unset, the composer compares it with the last
        // value and records 4 for changed or 2 for same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(showList) ? 4 : 2;
        }
        // Skipping needs mask 19 to give 18. Example: caller flags 16 with showList unchanged give
        // 16 or 2, which is 18, so the body is skipped. If showList changed, 16 or 4 gives 20, and
        // 20 and 19 is 16, so it recomposes.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (showList) {
            composer.startReplaceGroup(661493597);
            // Only the bottom padding value is set here; the list panel receives the stored list
            // state and places unchanged.
            PlaceListPanelKt.PlaceListPanel(null, PaddingKt.b(0.0f, 0.0f, 0.0f, this.bottomPadding, 7), this.listState, this.places, this.onPlaceClick, composer, 0, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(661775325);
            SearchErrorKt.SearchErrorText(PaddingKt.e(Modifier.Companion, NavBarHazeKt.getNavBarPadding(composer)), StringResources_androidKt.a(2131820900, composer), composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
