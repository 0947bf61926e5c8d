/*
 * Mutable holder for a single Android Cursor reference, which starts out null until someone
 * assigns it.
 */
package app.cursor;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
