/*
 * Lazily picks a per-group item count. It computes ceil(itemCount / n) for n from 1 to itemCount,
 * keeps each value once, and returns the first value whose total size, value times itemSize, is
 * strictly below availableSize.
 */
package app.ui.layout3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import minified.kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DivisorFinder implements Function0 {
   public final int itemCount;
   public final float itemSize;
   public final float availableSize;

   public DivisorFinder(float itemSize, float availableSize, int itemCount) {
      this.itemCount = itemCount;
      this.itemSize = itemSize;
      this.availableSize = availableSize;
   }

   // Returns the first (largest) distinct ceil(count / n) whose total size stays below the limit, else 1.
   @Override
   public final Object invoke() {
      // If itemCount is 0 or negative, the range is empty and invoke returns 1.
      IntRange range = new IntRange(1, this.itemCount);
      int count = this.itemCount;
      Iterable values = (Iterable)range;
      Collection candidates = (Collection)(new ArrayList(CollectionsKt.k(range)));
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         int divisor = ((IntIterator)iterator).nextInt();
         // Float division followed by ceiling. Ascending divisors give non-increasing values: for
         // a count of 5 they are 5, 3, 2, 2 and 1.
         int perGroup = (int)(float)Math.ceil((float)count / (float)divisor);
         candidates.add(perGroup);
      }

      // distinct keeps the order of first occurrence, so 5, 3, 2, 2, 1 becomes 5, 3, 2, 1, still
      // descending.
      values = (Iterable)CollectionsKt.distinct((Iterable)candidates);
      float size = this.itemSize;
      float limit = this.availableSize;
      Iterator distinctIterator = values.iterator();

      while(true) {
         if (distinctIterator.hasNext()) {
            Object candidate = distinctIterator.next();
            float candidateValue = (float)((Number)candidate).intValue();
            // Example with itemSize 10 and availableSize 25: 50 and 30 are skipped, and 20 is
            // below 25, so 2 is returned. A total equal to the limit is also skipped.
            if (Float.compare(size * candidateValue, limit) >= 0) {
               continue;
            }

            int result;
            if (candidate != null) {
               result = (Integer)candidate;
            } else {
               result = 1;
            }

            return result;
         }

         // Reached when every candidate, including 1, meets or exceeds the limit.
         return 1;
      }
   }
}
