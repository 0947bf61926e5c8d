/*
 * Replays one of ten composable calls that each need two objects and two ints, picking the target
 * by variant. The objects sit in value and other and the ints in firstInt and secondInt, but their
 * roles differ by branch. Most branches treat firstInt as the changed flags and pass secondInt as
 * the last argument, while variants 6 and 7 take the flags from secondInt and pass firstInt as a
 * plain argument. Each branch casts the objects back to the types its target needs, so the variant
 * must match what the constructor stored.
 */
package app.map.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.db.option.CompleteOptionList;
import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.model.local.place.PlaceTravel;
import com.prinelio.core.ui.care.reason.ReasonForVisitPaneKt;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.startup.StartupActivity;
import com.prinelio.core.util.AnalyticsManagerKt;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects the one to call.
public final class ComposeRecomposeAdapter implements Function2 {

    public final int variant;

    public final Object value;

    public final Object other;

    /**
     * Changed flags for every variant except 6 and 7, where it is an int argument of the
     * StartupActivity methods.
     */
    public final int firstInt;

    /**
     * The trailing int argument in most variants, and the changed flags in variants 6 and 7.
     */
    public final int secondInt;

    /**
     * Puts the modifier in other and the first argument in value. A call whose second argument is
     * typed Modifier selects this overload over the Object one.
     */
    public ComposeRecomposeAdapter(Object value, Modifier modifier, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.value = value;
        this.other = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Takes the objects in the reverse order of the other constructor: the first goes into other,
     * the second into value.
     */
    public ComposeRecomposeAdapter(Object other, Object value, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.other = other;
        this.value = value;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int secondInt = this.secondInt;
        Object other = this.other;
        Object value = this.value;
        int firstInt = this.firstInt;
        ((Integer) rawChanged).intValue();
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                // Example: firstInt 16 becomes 17 before updateChangedFlags, and secondInt goes
                // out unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                Modifier modifier = (Modifier) other;
                SpotParkingFragmentKt.ParkingTooltip(modifier, (Function1) value, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                Modifier modifier = (Modifier) other;
                PlaceComposablesKt.showTravelIndicator((PlaceTravel) value, modifier, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                Modifier modifier = (Modifier) other;
                PlaceComposablesKt.showNextAppointment((ZonedDateTime) value, modifier, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                Modifier modifier = (Modifier) other;
                PlaceComposablesKt.showOpenStatus((OpenStatus) value, modifier, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                List list = (List) value;
                LocationDetailPanelKt.WeekdayHoursSection((Modifier) other, list, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                CompleteOptionList completeOptionList = (CompleteOptionList) other;
                // Here other holds a CompleteOptionList rather than a Modifier, and value holds
                // the Function1 callback.
                ReasonForVisitPaneKt.ReasonForVisitPane(completeOptionList, (Function1) value, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                // The flags come from secondInt here. firstInt is passed to StartupImage ahead of
                // them, with the Modifier last.
                int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                ((StartupActivity) value).StartupImage(firstInt, changed, composer, (Modifier) other);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                ((StartupActivity) other).StartupTitle((Modifier.Companion) value, firstInt, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                String text = (String) value;
                // Both objects are cast to String: other supplies the first argument and value the
                // second.
                DebugSettingsPaneKt.DebugSettingRow((String) other, text, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                // Any variant outside 0 to 8 lands here, with other cast to String and value to
                // Map.
                AnalyticsManagerKt.TrackOnResumeEffect((String) other, (Map) value, composer, changed, secondInt);
                return Unit.INSTANCE;
            }
        }
    }
}
