/*
 * Serves as a restart function taking a Composer and an int: invoke casts the captured slots to
 * the types its switchId needs and calls one composable with them, passing the stored masks on.
 * Every case first unboxes the int argument, only to check that it is an Integer. Every case also
 * recomputes the changed mask from changed with its low bit set, so the callee is told to run
 * rather than skip on the restart. Each call returns Unit.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.dialog.ProminentMessageDialogKt;
import com.prinelio.core.ui.widget.dialog.StandardAlertDialogKt;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Five composables share this class; switchId sets the type of each of the six slots, and unknown
 * ids go to the standard alert dialog.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Picks the composable. Values 0 to 3 are explicit cases; any other value, negatives included,
     * falls to the alert dialog.
     */
    public final int switchId;
    /**
     * Positional arguments of the chosen composable; their types depend on switchId and are only
     * checked by the casts inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed mask of the original call; invoke always sets its low bit before updating it.
     */
    public final int changed;
    /**
     * Second mask, passed on unchanged except in case 3.
     */
    public final int secondaryFlags;

    /**
     * Stores every argument as given; no slot is checked until invoke casts it.
     */
    public DialogContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int secondaryFlags, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changedFlags;
        switch (this.switchId) {
            case 0: {
                // A non-Integer second argument throws ClassCastException here, even though the
                // value is unused.
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A null sixth slot passes the cast and reaches showPlaceDetails as null.
                Integer sixth = (Integer) this.sixth;
                int flags = this.secondaryFlags;
                PlaceComposablesKt.showPlaceDetails((Modifier) this.first, (PlaceLocationInfo) this.second, (PlaceTravel) this.third, (OpenStatus) this.fourth, (ZonedDateTime) this.fifth, sixth, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // The composable is an instance member, so the first slot must hold the
                // BaseComposeDialogFragment it runs on.
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl sixth = (ComposableLambdaImpl) this.sixth;
                // The cast below needs the second slot to be exactly Modifier.Companion; any
                // chained modifier throws ClassCastException.
                int flags = this.secondaryFlags;
                ((BaseComposeDialogFragment) this.first).DialogContent((Modifier.Companion) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, sixth, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 fifth = (Function3) this.fifth;
                TextStyle sixth = (TextStyle) this.sixth;
                int flags = this.secondaryFlags;
                // The third slot passes through untyped as the selected entry.
                ButtonsKt.EnumChoiceButtons((Modifier) this.first, (EnumEntries) this.second, this.third, (Function1) this.fourth, fifth, sixth, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only this branch runs the secondary flags through the same update as the changed
                // mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondaryFlags);
                String fifth = (String) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                // Here too the first slot must be Modifier.Companion itself, while the second must
                // be a ComposableLambda.
                ProminentMessageDialogKt.ProminentMessageDialog((Modifier.Companion) this.first, (ComposableLambda) this.second, (String) this.third, (String) this.fourth, fifth, function0, composer, changedFlags, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda third = (ComposableLambda) this.third;
                ComposableLambdaImpl sixth = (ComposableLambdaImpl) this.sixth;
                int flags = this.secondaryFlags;
                // The fourth and sixth slots need the ComposableLambdaImpl class itself, while the
                // third and fifth only need the ComposableLambda interface.
                StandardAlertDialogKt.StandardAlertDialog((Modifier) this.first, (Function0) this.second, third, (ComposableLambdaImpl) this.fourth, (ComposableLambda) this.fifth, sixth, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
