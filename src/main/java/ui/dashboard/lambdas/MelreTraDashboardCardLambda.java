/*
 * Defers drawing a card with a title, two map positions, two lists, one action and one callback
 * until a Composer is supplied. Unlike the map-and-image card replay, it keeps no default flags,
 * so only the changed flags reach renderMelreTraCard.
 */
package ui.dashboard.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.ui.dashboard.cards.care.MelreTraDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of renderMelreTraCard and replays them when invoked with a Composer. The
 * second argument must be a Number, or the cast throws.
 */
public final class MelreTraDashboardCardLambda implements Function2 {

    public final String title;
    public final List secondList;
    public final long backgroundColor;
    public final long contentColor;
    public final Function1 callback;
    public final Function0 action;
    public final int changedFlags;
    public final List firstList;
    public final LatLng firstPosition;
    public final LatLng secondPosition;

    /**
     * All ten values are stored as given; the lists are held by reference, so later changes to
     * them appear in the replay.
     */
    public MelreTraDashboardCardLambda(long backgroundColor, long contentColor, String title, LatLng firstPosition, LatLng secondPosition, List firstList, List secondList, Function0 action, Function1 callback, int changedFlags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.firstPosition = firstPosition;
        this.secondPosition = secondPosition;
        this.firstList = firstList;
        this.secondList = secondList;
        this.action = action;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed flags get their lowest bit forced on before updateChangedFlags,
        // e.g. 6 becomes 7. No second flag int is passed to the card.
        MelreTraDashboardCardKt.renderMelreTraCard(this.backgroundColor, this.contentColor, this.title, this.firstPosition, this.secondPosition, this.firstList, this.secondList, this.action, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
