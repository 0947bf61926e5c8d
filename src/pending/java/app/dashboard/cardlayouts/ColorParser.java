package app.dashboard.cardlayouts;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorParser {
    /**
     * num must be non-null, because unboxing null throws NullPointerException.
     */
    public static Color toComposeColor(Integer num) {
        return new Color(ColorKt.b(num.intValue()));
    }
}
