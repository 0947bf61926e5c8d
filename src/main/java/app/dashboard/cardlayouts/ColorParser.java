/*
 * Converts an Integer holding a packed color into a boxed Compose Color; parse only delegates to
 * toComposeColor.
 */
package app.dashboard.cardlayouts;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorParser {
    public static Color toComposeColor(Integer num) {
        // Unboxing num with intValue throws NullPointerException for null, before any color is
        // built.
        return minified.androidx.compose.ui.graphics.Color.box(ColorKt.Color(num.intValue()));
    }

    /** The same as [toComposeColor]; num must be non-null. */
    public static Color parse(Integer num) {
        return toComposeColor(num);
    }
}
