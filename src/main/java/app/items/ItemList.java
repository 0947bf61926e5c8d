/*
 * Wraps one raw-typed ArrayList, empty at creation, that callers read and modify directly.
 */
package app.items;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
