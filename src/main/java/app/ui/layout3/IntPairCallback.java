/*
 * Adapts a two-argument callback to a one-argument function by calling it with the stored index
 * and a value taken from the input. For variant 0, the input is an IntSize and the lower 32 bits
 * of its packed value are passed. For any other variant, the input is passed on as an Integer.
 */
package app.ui.layout3;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntPairCallback implements Function1 {
   public final int variant;
   public final Function2 callback;
   public final int index;

   public IntPairCallback(Function2 callback, int index, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.variant) {
      case 0:
         long packedSize = minified.androidx.compose.ui.unit.IntSize.packedValue(input);
         Integer sizeIndex = this.index;
         // Lower 32 bits of the packed size.
         Integer height = (int)(packedSize & 4294967295L);
         this.callback.invoke(sizeIndex, height);
         return Unit.INSTANCE;
      default:
         Integer value = (Integer)input;
         // intValue throws NullPointerException on a null input, before the callback runs.
         value.intValue();
         Integer valueIndex = this.index;
         this.callback.invoke(valueIndex, value);
         return Unit.INSTANCE;
      }
   }
}
