/*
 * Exposes one static canFocus flag through the FocusProperties interface, so every instance,
 * including INSTANCE, reads and writes the same field, and a write must come before any read.
 */
package app.compose.node;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.internal.InlineClassHelperKt;

public final class CanFocusProperties implements FocusProperties {
    public static Boolean canFocusValue;

    public static final CanFocusProperties INSTANCE = new CanFocusProperties();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        // A null field means setCanFocus has not run yet, so reading fails here instead of
        // returning a default.
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("canFocus is read before it is written");
        throw null;
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        canFocusValue = Boolean.valueOf(canFocus);
    }
}
