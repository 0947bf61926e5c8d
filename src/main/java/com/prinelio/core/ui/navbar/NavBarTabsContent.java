/*
 * Builds a navigation bar from five hard-coded tabs and hands them with a change handler to
 * NavBarFragmentKt.NavBar. A remembered Boolean state, starting at false, supplies the fourth
 * constructor flag of the Extra tab. A second remembered value wraps that same state in a
 * DialogTextChangeHandler, which is passed on as the bar's callback. The two remember groups must
 * run in this order on every composition.
 */
package com.prinelio.core.ui.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;

import app.catalog.callbacks.DialogTextChangeHandler;

import com.prinelio.core.model.db.action.ActionLink;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Nav bar content with a fixed set of sample tabs; the Extra tab's flag is remembered state. */
public final class NavBarTabsContent implements Function2 {

    /**
     * Runs one composition pass; the composer arrives as the first argument and the change flags
     * as a boxed Number in the second.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low flag bits of 2 plus a skipping composer mean the whole bar is left as it was drawn
        // last time.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first composition finds the empty marker, so a MutableState holding false is
            // created and stored; later passes get that same object back.
            composer.startReplaceGroup(118478670);
            Object cachedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedState == empty) {
                cachedState = SnapshotStateKt.f(Boolean.FALSE);
                composer.updateRememberedValue(cachedState);
            }
            MutableState extraTabState = (MutableState) cachedState;
            composer.endReplaceGroup();
            // Each tab pairs an ActionLink, whose first argument is the label text and fourth a
            // link string, with three Boolean flags.
            ActionLink homeLink = new ActionLink("Home", null, null, "navdemo://open/dashboard", null, null, null);
            NavBarViewModel.NavBarTab homeTab = new NavBarViewModel.NavBarTab(homeLink, true, false, true);
            ActionLink placesLink = new ActionLink("Places", null, null, "navdemo://open/places", null, null, null);
            NavBarViewModel.NavBarTab placesTab = new NavBarViewModel.NavBarTab(placesLink, false, true, true);
            ActionLink extraLink = new ActionLink("Extra", null, null, "", null, null, null);
            // Only this tab's fourth flag varies: it is false at first and follows whatever value
            // the remembered state holds on each pass.
            NavBarViewModel.NavBarTab extraTab = new NavBarViewModel.NavBarTab(extraLink, false, false, ((Boolean) extraTabState.getValue()).booleanValue());
            ActionLink providersLink = new ActionLink("Providers", null, null, "navdemo://open/doctors", null, null, null);
            NavBarViewModel.NavBarTab providersTab = new NavBarViewModel.NavBarTab(providersLink, false, false, true);
            ActionLink moreLink = new ActionLink("More", null, null, "navdemo://open/moreMenu", null, null, null);
            // The list order fixes the tab order: Home, Places, Extra, Providers, More. It is
            // rebuilt on every non-skipped pass.
            List tabs = CollectionsKt.listOf((Object[]) new NavBarViewModel.NavBarTab[]{homeTab, placesTab, extraTab, providersTab, new NavBarViewModel.NavBarTab(moreLink, false, false, true)});
            // Remembered without keys, the handler is created once around extraTabState and
            // reused, so NavBar receives the same instance on each pass.
            composer.startReplaceGroup(118543342);
            Object cachedHandler = composer.rememberedValue();
            if (cachedHandler == empty) {
                cachedHandler = new DialogTextChangeHandler(extraTabState, 14);
                composer.updateRememberedValue(cachedHandler);
            }
            Function1 extraTabHandler = (Function1) cachedHandler;
            composer.endReplaceGroup();
            // NavBar gets a null first argument, the five tabs and the remembered handler.
            NavBarFragmentKt.NavBar(null, tabs, extraTabHandler, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
