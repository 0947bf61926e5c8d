/*
 * Bundles a Uri list, a ThumbnailQuery, a Glide LruArrayPool and a ContentResolver in final fields
 * so they travel together.
 */
package app.media.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.util.ArrayList;

public final class ThumbnailLoadParams {

  /**
   * Kept by reference, not copied, so later changes by the list's owner show through here.
   */
  public final ArrayList uris;

  public final ThumbnailQuery source;

  public final LruArrayPool arrayPool;

  public final ContentResolver resolver;

  public ThumbnailLoadParams(
      ArrayList uris,
      ThumbnailQuery source,
      LruArrayPool arrayPool,
      ContentResolver resolver
  ) {
    this.source = source;
    this.arrayPool = arrayPool;
    this.resolver = resolver;
    this.uris = uris;
  }
}
