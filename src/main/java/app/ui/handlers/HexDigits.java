/*
 * Holds the sixteen lowercase hexadecimal digit characters, indexed by digit value.
 */
package app.ui.handlers;

import io.ktor.util.CharsetKt;

public abstract class HexDigits {
   public static final char[] HEX_DIGITS;

   static {
      HEX_DIGITS = "0123456789abcdef".toCharArray();
   }
}
