/*
 * Takes an edit flag and passes one of two bodies to SearchContentBox.ContentInBox. In edit mode
 * the body is a SearchFieldContent built from the captured field state; otherwise it is a
 * SearchPlaceholderContent built from $placeholder and $color. $hint reaches only the field, and
 * $placeholder only the placeholder.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchToggleContent implements Function3 {
    public final long $color;
    public final FocusManager $focusManager;
    public final FocusRequester $focusRequester;
    public final String $hint;
    public final Function1 $onFocusChanged;
    public final Function0 $onSearch;
    public final Function1 $onValueChange;
    public final String $placeholder;
    public final SearchToolbarState $searchState;
    public final String $text;

    public SearchToggleContent(long $color, FocusRequester $focusRequester, Function1 $onFocusChanged, FocusManager $focusManager, Function0 $onSearch, String $text, Function1 $onValueChange, SearchToolbarState $searchState, String $hint, String $placeholder) {
        this.$color = $color;
        this.$focusRequester = $focusRequester;
        this.$onFocusChanged = $onFocusChanged;
        this.$focusManager = $focusManager;
        this.$onSearch = $onSearch;
        this.$text = $text;
        this.$onValueChange = $onValueChange;
        this.$searchState = $searchState;
        this.$hint = $hint;
        this.$placeholder = $placeholder;
    }

    @Override
    public final Object invoke(Object editArg, Object composerArg, Object changedArg) {
        boolean edit = (Boolean) editArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // If i & 6 is 0, the flag's state is filled in from composer.changed(edit): 4 when edit
        // differs from the stored value, 2 when it does not.
        if ((i & 6) == 0) {
            i |= composer.changed(edit) ? 4 : 2;
        }
        // Worked example: input 16 with edit unchanged gives i = 18, and 18 & 19 = 18, so a
        // skipping composer skips. With edit changed, i = 20 and 20 & 19 = 16, so the content is
        // emitted. Input 0 gives 2 or 4, never 18, so it always emits.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            // Edit mode shows the search field, otherwise the placeholder text.
            if (edit) {
                // Each branch has its own replace group key, so toggling edit replaces the
                // previous branch's content instead of reusing its slots.
                composer.startReplaceGroup(2128307366);
                SearchContentBox.ContentInBox(ComposableLambdaKt.b(1193234399, new SearchFieldContent(this.$color, this.$focusRequester, this.$onFocusChanged, this.$focusManager, this.$onSearch, this.$text, this.$onValueChange, this.$searchState, this.$hint), composer), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2128394031);
                SearchContentBox.ContentInBox(ComposableLambdaKt.b(-1454515786, new SearchPlaceholderContent(this.$placeholder, this.$color), composer), composer);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
