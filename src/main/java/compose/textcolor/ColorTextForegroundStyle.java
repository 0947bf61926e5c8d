/*
 * Text foreground style backed by a single packed color value and no brush. Equality and hashing
 * use that value alone, treated as an unsigned long, and construction rejects the unspecified
 * value.
 */
package compose.textcolor;

import androidx.compose.ui.graphics.Brush;
import minified.androidx.compose.ui.graphics.Color;
import minified.androidx.compose.ui.text.style.TextForegroundStyle;

import minified.kotlin.ULong;

public final class ColorTextForegroundStyle implements TextForegroundStyle {
   public final long colorValue;

   public ColorTextForegroundStyle(long value) {
      this.colorValue = value;
      // 16L is the packed value of an unspecified color.
      if (value == 16L) {
         throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }
   }

   @Override
   public final Brush getBrush() {
      // No brush: the color comes only from the packed value.
      return null;
   }

   @Override
   public final float getAlpha() {
      // Derived from the packed value by Color.c rather than stored separately, so it always
      // tracks colorValue.
      return Color.c(this.colorValue);
   }

   @Override
   public final long e() {
      return this.colorValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ColorTextForegroundStyle)) {
         return false;
      }
      long otherValue = ((ColorTextForegroundStyle)other).colorValue;
      // Two styles are equal exactly when their packed values match bit for bit.
      if (!ULong.equals_impl0(this.colorValue, otherValue)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return ULong.hashCode_impl(this.colorValue);
   }

   @Override
   public final String toString() {
      return "ColorStyle(value=" + Color.h(this.colorValue) + ')';
   }
}
