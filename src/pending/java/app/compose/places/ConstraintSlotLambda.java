/*
 * Packs the arguments of one of six composable calls into shared Object fields and makes that call
 * again when invoked with a Composer and an Integer. Each constructor fixes switchId, and invoke
 * switches on it to cast the fields back to the types that constructor stored: 0 showPlaceSummary,
 * 1 PaddedContentButton, 2 ShapedButton, 3 PaddedRowButton, 4 LabeledCheckbox, 5
 * MockLocationOption. Every branch sets the lowest bit of the stored changed mask, passes it
 * through updateChangedFlags and forwards defaults unchanged.
 */
package app.compose.places;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.ui.debug.location.MockLocationPaneKt;
import com.prinelio.core.ui.places.PlaceButton;
import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConstraintSlotLambda implements Function2 {
    /**
     * Ranges from 0 to 5 and is set only by the constructors; it decides how every Object field
     * below is read.
     */
    public final int switchId;
    /**
     * Holds a PlaceSummary for switchId 0 and the call's Modifier otherwise.
     */
    public final Object target;
    /**
     * Holds a Modifier.Companion for 0, ButtonColors for 1 to 3, and the first String for 4 and 5.
     */
    public final Object config;
    /**
     * Holds the secondary click for 0, PaddingValuesImpl for 1 and 3, RoundedCornerShape for 2,
     * CheckboxColors for 4 and the third String for 5.
     */
    public final Object decoration;
    /**
     * Holds the onClick Function0 for 0 to 3, a TextStyle for 4 and the second String for 5.
     */
    public final Object action;
    public final boolean flag;
    /**
     * Holds the trailing argument: a PlaceButton for 0, then a Function2, a ComposableLambda and a
     * Function3 for 1 to 3, and a Function1 for both 4 and 5.
     */
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * Sets switchId 0; the parameters arrive in the order showPlaceSummary receives them, with
     * flag after the PlaceButton.
     */
    public ConstraintSlotLambda(PlaceSummary placeSummary, Modifier.Companion companion, Function0 onClick, Function0 onSecondaryClick, PlaceButton placeButton, boolean flag, int changed, int defaults) {
        this.switchId = 0;
        this.target = placeSummary;
        this.config = companion;
        this.action = onClick;
        this.decoration = onSecondaryClick;
        this.content = placeButton;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets switchId 1. It differs from the switchId 3 constructor only in taking padding before
     * onClick and a Function2 instead of a Function3, so Java overload resolution picks between
     * them by those argument types.
     */
    public ConstraintSlotLambda(Modifier modifier, ButtonColors buttonColors, boolean flag, PaddingValuesImpl paddingValuesImpl, Function0 onClick, Function2 function2, int changed, int defaults) {
        this.switchId = 1;
        this.target = modifier;
        this.config = buttonColors;
        this.flag = flag;
        this.decoration = paddingValuesImpl;
        this.action = onClick;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets switchId 2; the shape is kept in decoration and the content lambda in content.
     */
    public ConstraintSlotLambda(Modifier modifier, ButtonColors buttonColors, RoundedCornerShape roundedCornerShape, Function0 onClick, boolean flag, ComposableLambda composableLambda, int changed, int defaults) {
        this.switchId = 2;
        this.target = modifier;
        this.config = buttonColors;
        this.decoration = roundedCornerShape;
        this.action = onClick;
        this.flag = flag;
        this.content = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ConstraintSlotLambda(Modifier modifier, ButtonColors buttonColors, boolean flag, Function0 onClick, PaddingValuesImpl paddingValuesImpl, Function3 function3, int changed, int defaults) {
        this.switchId = 3;
        this.target = modifier;
        this.config = buttonColors;
        this.flag = flag;
        this.action = onClick;
        this.decoration = paddingValuesImpl;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets switchId 4; stores the TextStyle in action and the checkbox colors in decoration, the
     * same arrangement case 4 casts back.
     */
    public ConstraintSlotLambda(Modifier modifier, String str, TextStyle textStyle, boolean flag, CheckboxColors checkboxColors, Function1 function1, int changed, int defaults) {
        this.switchId = 4;
        this.target = modifier;
        this.config = str;
        this.action = textStyle;
        this.flag = flag;
        this.decoration = checkboxColors;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets switchId 5; the three Strings go to config, action and decoration in parameter order
     * and reach MockLocationOption in that same order.
     */
    public ConstraintSlotLambda(Modifier modifier, String str, String str2, String str3, boolean flag, Function1 function1, int changed, int defaults) {
        this.switchId = 5;
        this.target = modifier;
        this.config = str;
        this.action = str2;
        this.decoration = str3;
        this.flag = flag;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changedFlags;
        // Each case reads the fields only in the arrangement its own constructor wrote, so a new
        // constructor needs its own switchId and a matching case.
        switch (this.switchId) {
            case 0: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every case repeats this step; for a stored mask of 6, the value handed to
                // updateChangedFlags is 6 | 1 = 7.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                PlaceComposablesKt.showPlaceSummary((PlaceSummary) this.target, (Modifier.Companion) this.config, (Function0) this.action, (Function0) this.decoration, (PlaceButton) this.content, this.flag, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 function2 = (Function2) this.content;
                int defaults = this.defaults;
                ButtonsKt.PaddedContentButton((Modifier) this.target, (ButtonColors) this.config, this.flag, (PaddingValuesImpl) this.decoration, (Function0) this.action, function2, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                int defaults = this.defaults;
                ButtonsKt.ShapedButton((Modifier) this.target, (ButtonColors) this.config, (RoundedCornerShape) this.decoration, (Function0) this.action, this.flag, composableLambda, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 function3 = (Function3) this.content;
                int defaults = this.defaults;
                ButtonsKt.PaddedRowButton((Modifier) this.target, (ButtonColors) this.config, this.flag, (Function0) this.action, (PaddingValuesImpl) this.decoration, function3, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.content;
                int defaults = this.defaults;
                CompoundButtonsKt.LabeledCheckbox((Modifier) this.target, (String) this.config, (TextStyle) this.action, this.flag, (CheckboxColors) this.decoration, function1, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            // Reached only with switchId 5, because no constructor sets a value outside 0 to 5.
            default: {
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.content;
                int defaults = this.defaults;
                MockLocationPaneKt.MockLocationOption((Modifier) this.target, (String) this.config, (String) this.action, (String) this.decoration, this.flag, function1, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
