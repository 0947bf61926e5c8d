/*
 * Mutable holder for text layout inputs: density, font resolver, layout direction, style, an
 * untyped extra and a long version, all unset until assigned.
 */
package compose.textfield;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutParams {
    public Object extra;
    public Density density;
    public FontFamily.Resolver fontFamilyResolver;
    public LayoutDirection layoutDirection;
    public TextStyle textStyle;
    public long version;
}
