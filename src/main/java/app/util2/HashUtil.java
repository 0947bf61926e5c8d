/*
 * Delegates to ToStringAppender.combineHash, passing the hash, 31 and value.
 */
package app.util2;

import app.compose.lambdas.ToStringAppender;

public abstract class HashUtil {
   public static int hash(int hash, String value) {
      return ToStringAppender.combineHash(hash, 31, value);
   }
}
