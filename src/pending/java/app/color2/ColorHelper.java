/*
 * Folds a packed color long into a running hash through CollectionCapacity.combineHash, passing 31
 * as its middle argument.
 */
package app.color2;

import androidx.compose.ui.graphics.Color;

import app.collections.CollectionCapacity;

public abstract class ColorHelper {
    public static int hashWithColor(int hash, long color) {
        int ignored = Color.Companion.hashCode();
        return CollectionCapacity.combineHash(hash, 31, color);
    }
}
