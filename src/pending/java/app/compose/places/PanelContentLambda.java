/*
 * Restarts one of two sheet composables with captured arguments: variant 0 calls `PlaceListPanel`
 * and variant 1 calls `ProviderDetailSheet`. `modifier`, `offset`, `onSelect`, `onDismiss` and
 * `onChange` are typed fields shared by both. The four Object slots take a different type
 * depending on the variant. Each call sets the low bit of the changed mask and forwards the
 * default mask unchanged.
 */
package app.compose.places;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.PlaceListPanelKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float offset;
    /**
     * For variant 0 this holds the title String, and for variant 1 the `ProviderDetail`.
     */
    public final Object thirdArg;
    /**
     * For variant 0 this holds the items List, and for variant 1 the first content `Function2`.
     */
    public final Object fourthArg;
    public final Function1 onSelect;
    /**
     * For variant 0 this holds the `AnchorSheetState`, and for variant 1 the second content
     * `Function2`.
     */
    public final Object sixthArg;
    public final Function0 onDismiss;
    public final Function1 onChange;
    /**
     * For variant 0 this holds the `LazyListState`, and for variant 1 the `onAction` `Function0`.
     */
    public final Object ninthArg;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Accepts only `Modifier.Companion`, which makes the cast back to `Modifier.Companion` in
     * branch 0 hold.
     */
    public PanelContentLambda(Modifier.Companion modifier, float offset, String title, List items, Function1 onSelect, AnchorSheetState sheetState, Function0 onDismiss, Function1 onChange, LazyListState listState, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.offset = offset;
        this.thirdArg = title;
        this.fourthArg = items;
        this.onSelect = onSelect;
        this.sixthArg = sheetState;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.ninthArg = listState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores `firstContent`, `secondContent` and `onAction` in the generic slots, and `invoke`
     * returns each one to its own position.
     */
    public PanelContentLambda(Modifier modifier, float offset, ProviderDetailViewModel.ProviderDetail detail, Function0 onDismiss, Function2 firstContent, Function2 secondContent, Function1 onSelect, Function0 onAction, Function1 onChange, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.offset = offset;
        this.thirdArg = detail;
        this.onDismiss = onDismiss;
        this.fourthArg = firstContent;
        this.sixthArg = secondContent;
        this.onSelect = onSelect;
        this.ninthArg = onAction;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                PlaceListPanelKt.PlaceListPanel((Modifier.Companion) this.modifier, this.offset, (String) this.thirdArg, (List) this.fourthArg, this.onSelect, (AnchorSheetState) this.sixthArg, this.onDismiss, this.onChange, (LazyListState) this.ninthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Only the two constructors set `variant`, as 0 or 1, so this branch runs exactly for
            // variant 1.
            default:
                ((Integer) obj2).getClass();
                ProviderDetailPaneKt.ProviderDetailSheet(this.modifier, this.offset, (ProviderDetailViewModel.ProviderDetail) this.thirdArg, this.onDismiss, (Function2) this.fourthArg, (Function2) this.sixthArg, this.onSelect, (Function0) this.ninthArg, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
