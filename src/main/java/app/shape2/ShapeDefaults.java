/*
 * Holds one ShapeAppearancePathProvider, created at class load and shared statically.
 */
package app.shape2;

import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class ShapeDefaults {
    public static final ShapeAppearancePathProvider pathProvider = new ShapeAppearancePathProvider();
}
