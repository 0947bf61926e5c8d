/*
 * Composable preview that shows the filter list scaffold with fixed sample data: twenty
 * three-letter strings, the title Filter, the hint Search and the search text something. Its three
 * callbacks, for search changes, closing and item selection, are each created once and then kept
 * in the composer's remembered slots, all inside one replace group.
 */
package filterlist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;
import com.prinelio.core.ui.search.filter.base.ComposableSingletons$BaseFilterListFragmentKt;

import selection.EmptyOptionSelectHandler;
import callbacks.FilterDefaultCallback;
import app.ui.lambdas4.SwitchedLambda;
import app.compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer $composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            List items = CollectionsKt.listOf(new String[]{"aaa", "aab", "abc", "baa", "bbb", "bcc", "efg", "hha", "hhh", "ggg", "mmm", "nnn", "oaa", "ooo", "qqq", "raa", "rbb", "rcc", "sss", "zzz"});
            $composer.startReplaceGroup(-1360671064);
            Object rememberedSearchChange = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A slot that holds the empty marker has never been filled, so the callback is created
            // and stored there, and later passes reuse it.
            if (rememberedSearchChange == empty) {
                rememberedSearchChange = new EmptyOptionSelectHandler(29);
                $composer.updateRememberedValue(rememberedSearchChange);
            }
            Function1 onSearchChange = (Function1) rememberedSearchChange;
            Object rememberedClose = ComposableLambdaCache.nextRememberedValue(-1360668280, $composer);
            if (rememberedClose == empty) {
                rememberedClose = new FilterDefaultCallback(14);
                $composer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            Object rememberedItemSelect = ComposableLambdaCache.nextRememberedValue(-1360660148, $composer);
            if (rememberedItemSelect == empty) {
                rememberedItemSelect = new SwitchedLambda(0);
                $composer.updateRememberedValue(rememberedItemSelect);
            }
            // The group is closed before the scaffold call, so only the three remembered slots sit
            // inside it.
            $composer.endReplaceGroup();
            // The sample items go in with the remembered callbacks and the shared itemContent
            // composable, and the trailing ints 920350134 and 438 are passed to FilterListScaffold
            // as given.
            BaseFilterListFragmentKt.FilterListScaffold(false, "Filter", true, "Search", "something", onSearchChange, true, onClose, true, items, (Function1) rememberedItemSelect, ComposableSingletons$BaseFilterListFragmentKt.itemContent, true, $composer, 920350134, 438);
        }
        return Unit.INSTANCE;
    }
}
