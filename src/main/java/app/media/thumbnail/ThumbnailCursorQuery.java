/*
 * Looks up the thumbnail row for a media content Uri through a ContentResolver, searching image or
 * video thumbnails according to the kind fixed at construction. The Uri's last path segment serves
 * as the media id, only the data column is projected, and the caller owns the returned cursor,
 * which ContentResolver.query may return as null.
 */
package app.media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorQuery implements ThumbnailQuery {

  public static final String[] imageProjection = {
      MediaStore.Images.Thumbnails.DATA
  };

  public static final String[] videoProjection = {
      MediaStore.Video.Thumbnails.DATA
  };

  public final ContentResolver resolver;

  public final int kind;

  public ThumbnailCursorQuery(ContentResolver resolver, int kind) {
    this.kind = kind;
    this.resolver = resolver;
  }

  @Override
  public final Cursor queryThumbnail(final Uri uri) {
    // Only kind 0 queries images; every other value, such as 1 or -1, takes the video branch.
    switch (kind) {
      case 0: {
        final String[] selectionArgs = new String[1];
        // A Uri ending in /42 binds "42" to the image_id placeholder.
        selectionArgs[0] = uri.getLastPathSegment();
        return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
      }
      default: {
        final String[] selectionArgs2 = new String[1];
        selectionArgs2[0] = uri.getLastPathSegment();
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, ThumbnailCursorQuery.videoProjection, "kind = 1 AND video_id = ?", selectionArgs2, null);
      }
    }
  }
}
