/*
 * Binds a fixed int index to a one-argument callback, so a no-argument invoke() passes that index,
 * boxed as an Integer, to the callback and then returns Unit.
 */
package com.prinelio.core.ui.debug.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0 {
   public final Function1 callback;
   public final int index;

   public IndexClickAction(int index, Function1 callback) {
      this.callback = callback;
      this.index = index;
   }

   /**
    * Example: new IndexClickAction(3, cb).invoke() calls cb.invoke(3) and returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      this.callback.invoke(Integer.valueOf(this.index));
      return Unit.INSTANCE;
   }
}
