/*
 * Passes every child with the same constraints to Measurable.L, collects the Placeable results,
 * and hands the largest width and height among them to MeasureScope.c1 with a
 * PlaceablesLayoutContent wrapping the list.
 */
package app.ui.layout;

import androidx.compose.ui.layout.Measurable;
import minified.androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {

  public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

  @Override
  public final MeasureResult b(MeasureScope scope, List measurables, long constraints) {
    // Presized to the child count; results keep the input order.
    ArrayList arrayList = new ArrayList(measurables.size());
    for (int index = 0, size = measurables.size(); index < size; index++) {
      arrayList.add(minified.androidx.compose.ui.layout.Measurable.L((Measurable) measurables.get(index), constraints));
    }
    // Starting at 0 means no children give a width of 0; e.g. widths 30 and 50 give 50.
    int width = 0;
    for (int index = 0, size = arrayList.size(); index < size; index++) {
      Placeable placeable = (Placeable) arrayList.get(index);
      width = Math.max(width, placeable.getWidth());
    }
    int height = 0;
    for (int index = 0, size = arrayList.size(); index < size; index++) {
      Placeable placeable = (Placeable) arrayList.get(index);
      height = Math.max(height, placeable.getHeight());
    }
    PlaceablesLayoutContent placeables = new PlaceablesLayoutContent(arrayList);
    return minified.androidx.compose.ui.layout.MeasureScope.c1(scope, width, height, placeables);
  }
}
