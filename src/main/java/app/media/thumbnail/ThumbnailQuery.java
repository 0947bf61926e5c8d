/*
 * Returns a cursor for a media Uri's thumbnail; ThumbnailCursorQuery implements it.
 */
package app.media.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri source);
}
