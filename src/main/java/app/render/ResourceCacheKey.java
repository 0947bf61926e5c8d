/*
 * Value holder for a color state list together with its Configuration and the theme's hash code;
 * the theme itself is not kept, and a null theme is stored as hash 0.
 */
package app.render;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // Only the hash is retained, so two different themes with equal hash codes give the same
        // themeHash.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
