/*
 * A Compose restart lambda that calls one of eight composables again with arguments captured at
 * construction, chosen by `variant`. The five Object slots are typed only by the variant that
 * fills them, and each constructor decides which argument goes into which slot, while `invoke`
 * reads them back in each composable's parameter order. Most branches pass `changedFlags | 1`
 * through `updateChangedFlags` and forward `defaultFlags` unchanged. Variants 5 and 6 instead use
 * `changedFlags` as an ordinary int argument and `defaultFlags` as the changed mask.
 */
package app.compose.places;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.log.LogFile;
import com.prinelio.core.platform.LogLevel;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.debug.logs.LogViewerPaneKt;
import com.prinelio.core.ui.debug.notification.NotificationTestPaneKt;
import com.prinelio.core.ui.places.PlaceListPanelKt;
import com.prinelio.core.ui.places.search.panel.ExplorePanelKt;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.widget.IconSource;
import com.prinelio.core.ui.widget.MediaRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRouteLambda implements Function2 {
    /**
     * Values 0 to 6 pick their own branch, and every other value reaches the default
     * `LabeledTextField` branch.
     */
    public final int variant;
    /**
     * The slot names do not follow argument position: variant 1 stores `items` in `fourthArg`, yet
     * `ExplorePanel` receives it as its second argument.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * This is the caller's changed mask, except in variants 5 and 6, where it holds a plain int
     * that is passed through unmodified.
     */
    public final int changedFlags;
    public final Object thirdArg;
    public final Object fifthArg;
    /**
     * This is the default mask, except in variants 5 and 6, where it becomes the changed mask
     * because those composables take no default mask.
     */
    public final int defaultFlags;

    /**
     * This is the only constructor that can set variant 0, 2 or 4, or any value above 6.
     */
    public ComposableRouteLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 6, storing the arguments across slots so that `invoke` passes them to
     * `LogViewerPane` in this same parameter order: logFile, firstCallback, logLevel,
     * secondCallback, value, thirdCallback.
     */
    public ComposableRouteLambda(LogFile logFile, Function1 firstCallback, LogLevel logLevel, Function1 secondCallback, int value, Function1 thirdCallback, int flags) {
        this.variant = 6;
        this.firstArg = logFile;
        this.fifthArg = firstCallback;
        this.secondArg = logLevel;
        this.thirdArg = secondCallback;
        this.changedFlags = value;
        this.fourthArg = thirdCallback;
        this.defaultFlags = flags;
    }

    /**
     * Fixes variant 5; `value` goes into `changedFlags` and `flags` into `defaultFlags`, and
     * `MediaRow` receives them in that order.
     */
    public ComposableRouteLambda(Modifier modifier, PaddingValuesImpl paddingValues, List items, int value, String firstText, String secondText, int flags) {
        this.variant = 5;
        this.firstArg = modifier;
        this.secondArg = paddingValues;
        this.fourthArg = items;
        this.changedFlags = value;
        this.thirdArg = firstText;
        this.fifthArg = secondText;
        this.defaultFlags = flags;
    }

    /**
     * Fixes variant 3; `onBack` is stored in `thirdArg` but passed first to `AboutScaffold`, which
     * is called on the stored `AboutFragment`.
     */
    public ComposableRouteLambda(AboutFragment aboutFragment, Function0 onBack, PaddingValuesImpl paddingValues, ComposableLambda firstContent, ComposableLambdaImpl secondContent, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.firstArg = aboutFragment;
        this.thirdArg = onBack;
        this.secondArg = paddingValues;
        this.fourthArg = firstContent;
        this.fifthArg = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1; the slots are read back in the order modifier, items, onClick,
     * firstContent, secondContent.
     */
    public ComposableRouteLambda(Modifier modifier, List items, Function0 onClick, Function2 firstContent, Function2 secondContent, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.firstArg = modifier;
        this.fourthArg = items;
        this.secondArg = onClick;
        this.thirdArg = firstContent;
        this.fifthArg = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A first argument that is not a `Composer` throws `ClassCastException` before any branch
        // runs.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                PlaceListPanelKt.PlaceList((Modifier) this.firstArg, (PaddingValuesImpl) this.secondArg, (LazyListState) this.thirdArg, (List) this.fourthArg, (Function1) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ExplorePanelKt.ExplorePanel((Modifier) this.firstArg, (List) this.fourthArg, (Function0) this.secondArg, (Function2) this.thirdArg, (Function2) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Variant 2 reads the slots in their natural order, first through fifth.
                ProviderSearchPaneKt.ProviderSearchOption((Modifier) this.firstArg, (String) this.secondArg, (IconSource) this.thirdArg, (Function0) this.fourthArg, (String) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                ((AboutFragment) this.firstArg).AboutScaffold((Function0) this.thirdArg, (PaddingValuesImpl) this.secondArg, (ComposableLambda) this.fourthArg, (ComposableLambdaImpl) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                ((AboutFragment) this.firstArg).AboutItem((Modifier.Companion) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Function0) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                // `changedFlags` is the int parameter, passed as is, and the low bit is set on
                // `defaultFlags` instead.
                MediaRowKt.MediaRow((Modifier) this.firstArg, (PaddingValuesImpl) this.secondArg, (List) this.fourthArg, this.changedFlags, (String) this.thirdArg, (String) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                LogViewerPaneKt.LogViewerPane((LogFile) this.firstArg, (Function1) this.fifthArg, (LogLevel) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Function1) this.fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Reached for variant 7 or any other value that no case names.
                NotificationTestPaneKt.LabeledTextField((Modifier) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Function1) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
