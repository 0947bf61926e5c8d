// Bridge: the R8-shortened member the project's code reads on com.google.maps.android.compose.MapApplier,
// handing on to its private `decorations` list (the map nodes, markers among them).
package minified.com.google.maps.android.compose;

import java.lang.reflect.Field;
import java.util.List;

public final class MapApplier {
    private MapApplier() {
    }

    private static final Field DECORATIONS = field();

    private static Field field() {
        try {
            Field f = com.google.maps.android.compose.MapApplier.class.getDeclaredField("decorations");
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** decorations */
    @SuppressWarnings("unchecked")
    public static List<Object> g(com.google.maps.android.compose.MapApplier applier) {
        try {
            // Returns the applier's own list object, not a copy.
            return (List<Object>) DECORATIONS.get(applier);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
