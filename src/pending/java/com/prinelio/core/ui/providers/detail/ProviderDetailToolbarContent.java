/*
 * Compose content that renders ProviderDetailSheet wired to the app bar state kept in a
 * TopAppBarHolder. On a non-skipped pass it remembers two AppBarOffsetListener objects keyed on
 * the holder, each in its own replace group. The first becomes vertical drag state for the sheet's
 * modifier, and the second is passed as the sheet's offset callback. It reads the current height
 * offset from the holder's TopAppBarState and forwards the captured detail and callbacks
 * unchanged.
 */
package com.prinelio.core.ui.providers.detail;

import minified.androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.appbar.AppBarOffsetListener;
import scroll.TopAppBarHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderDetailToolbarContent implements Function2 {
    public final Function0 $onBackClick;
    public final Function2 $onCallClick;
    public final Function2 $onDirectionsClick;
    public final Function0 $onMenuClick;
    public final Function1 $onScrollOffsetChange;
    public final ProviderDetailViewModel.ProviderDetail $providerDetail;
    /**
     * The source of both listeners and of the scroll offset; its state field must hold a
     * TopAppBarState, or the cast in invoke fails with ClassCastException.
     */
    public final TopAppBarHolder $topBarHolder;

    public ProviderDetailToolbarContent(TopAppBarHolder topBarHolder, ProviderDetailViewModel.ProviderDetail providerDetail, Function0 onBackClick, Function2 onCallClick, Function2 onDirectionsClick, Function1 onScrollOffsetChange, Function0 onMenuClick) {
        this.$topBarHolder = topBarHolder;
        this.$providerDetail = providerDetail;
        this.$onBackClick = onBackClick;
        this.$onCallClick = onCallClick;
        this.$onDirectionsClick = onDirectionsClick;
        this.$onScrollOffsetChange = onScrollOffsetChange;
        this.$onMenuClick = onMenuClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier fill = SizeKt.a;
        Orientation orientation = Orientation.Vertical;
        composer.startReplaceGroup(130466594);
        TopAppBarHolder topBarHolder = this.$topBarHolder;
        // Keying on the holder rebuilds the listener when a different holder is passed, so drags
        // never reach a stale holder; with the same holder the remembered listener is reused.
        boolean holderChanged = composer.changed(topBarHolder);
        Object dragListenerValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (holderChanged || dragListenerValue == empty) {
            // The second constructor argument, 0 here and 1 below, yields two distinct listener
            // objects on the same holder.
            dragListenerValue = new AppBarOffsetListener(topBarHolder, 0);
            composer.updateRememberedValue(dragListenerValue);
        }
        Function1 onDrag = (Function1) dragListenerValue;
        composer.endReplaceGroup();
        // The remembered listener goes through DraggableKt.b with this composer, and the result is
        // applied with Orientation.Vertical onto the base modifier.
        Modifier drag = DraggableKt.a(fill, DraggableKt.b(onDrag, composer), orientation, false, null, false, null, false, 252);
        // Read on each non-skipped pass and passed as the sheet's second argument.
        float scrollOffset = ((TopAppBarState) topBarHolder.state).getHeightOffset();
        composer.startReplaceGroup(130483080);
        // A second, separate replace group with its own holder key; both groups must keep this
        // order because the slots are read in sequence.
        boolean holderChangedAgain = composer.changed(topBarHolder);
        Object offsetListenerValue = composer.rememberedValue();
        if (holderChangedAgain || offsetListenerValue == empty) {
            offsetListenerValue = new AppBarOffsetListener(topBarHolder, 1);
            composer.updateRememberedValue(offsetListenerValue);
        }
        Function1 onOffsetChange = (Function1) offsetListenerValue;
        composer.endReplaceGroup();
        // The first two arguments carry the drag modifier and the height offset; the rest are the
        // captured values, except the offset callback built above.
        ProviderDetailPaneKt.ProviderDetailSheet(drag, scrollOffset, this.$providerDetail, this.$onBackClick, this.$onCallClick, this.$onDirectionsClick, this.$onScrollOffsetChange, this.$onMenuClick, onOffsetChange, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
