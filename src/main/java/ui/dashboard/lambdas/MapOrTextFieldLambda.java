/*
 * One class replays either of two composables, chosen by the constructor that built it:
 * CareCardMap or OutlinedTextField. Both share the modifier, the five generic Object slots, flag,
 * number, callback and the two flag ints. invoke switches on kind and casts the slots back to the
 * types the selected target expects. The slot meanings depend on which constructor ran, so kind
 * and the slot contents must stay in step.
 */
package ui.dashboard.lambdas;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.ui.dashboard.cards.care.CareCardMapKt;
import com.prinelio.core.ui.widget.textfield.TextFieldsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapOrTextFieldLambda implements Function2 {
    // 0 renders the care map, 1 renders the text field
    public final int kind;
    /**
     * first through fifth are typed Object because they hold different things per constructor:
     * positions and lists for the map, and strings and keyboard settings for the text field.
     */
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final boolean flag;
    public final int number;
    public final Object fifth;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object first;
    public final Function1 callback;

    /**
     * Text-field constructor sets kind 1. It stores the value and the two other strings in first,
     * second and third, keyboard actions in fourth and keyboard options in fifth.
     */
    public MapOrTextFieldLambda(Modifier modifier, String value, String secondText, String thirdText, boolean flag, int number, KeyboardActions keyboardActions, KeyboardOptions keyboardOptions, Function1 callback, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = value;
        this.second = secondText;
        this.third = thirdText;
        this.flag = flag;
        this.number = number;
        this.fourth = keyboardActions;
        this.fifth = keyboardOptions;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Map constructor sets kind 0. number and flag arrive in the opposite order from the
     * text-field constructor but land in the same fields; the action goes into fifth.
     */
    public MapOrTextFieldLambda(Modifier modifier, LatLng firstPosition, LatLng secondPosition, List firstList, List secondList, int number, boolean flag, Function0 action, Function1 callback, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = firstPosition;
        this.second = secondPosition;
        this.third = firstList;
        this.fourth = secondList;
        this.number = number;
        this.flag = flag;
        this.fifth = action;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Each slot is cast back to the map's types; a slot filled by the text-field
                // constructor would throw ClassCastException here. The changed flags get their
                // lowest bit set, e.g. 2 becomes 3, while defaultFlags is passed as stored without
                // updateChangedFlags.
                CareCardMapKt.CareCardMap(this.modifier, (LatLng) this.first, (LatLng) this.second, (List) this.third, (List) this.fourth, this.number, this.flag, (Function0) this.fifth, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Modifier modifier = this.modifier;
                Function1 callback = this.callback;
                int defaultFlags = this.defaultFlags;
                // As in the map branch, defaultFlags is passed raw, and the changed flags get
                // their lowest bit set before updateChangedFlags.
                TextFieldsKt.OutlinedTextField(modifier, (String) this.first, (String) this.second, (String) this.third, this.flag, this.number, (KeyboardActions) this.fourth, (KeyboardOptions) this.fifth, callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
