/*
 * Plays a GIF as a self-repeating chain of Glide requests. loadNextFrame computes when the next
 * frame is due, advances the StandardGifDecoder and requests that frame as a Bitmap into a
 * FrameTarget, which posts message 1 at that time. MessageHandler type 0 passes it to
 * onFrameReady, which makes it currentFrame, notifies callbacks, sends the old frame as message 2
 * for requestManager.clear, and calls loadNextFrame again. loading keeps one request in flight,
 * running pauses the chain, and cleared diverts finished frames to clearing.
 */
package glide.frame;

import gif.GifFrameInfo;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifFrameLoader$FrameCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

/**
 * Loads the frames of a GIF one after another and hands them to the registered callbacks on the
 * main thread.
 */
public final class GifFrameManager {

  public final RequestManager requestManager;
  public final StandardGifDecoder decoder;
  public final BitmapPool bitmapPool;
  public final Handler handler;
  public RequestBuilder requestBuilder;

  public final ArrayList callbacks;

  public boolean running;
  public boolean loading;
  public FrameTarget currentFrame;
  /**
   * A frame that finished while running was false; loadNextFrame delivers it before starting any
   * new load.
   */
  public FrameTarget pendingFrame;
  public boolean cleared;

  public FrameTarget nextFrame;

  /**
   * First-frame bitmap from setTransformation, returned to bitmapPool when the first frame with a
   * bitmap arrives.
   */
  public Bitmap pendingBitmap;

  public Transformation transformation;

  public int width;
  public int height;
  public int byteSize;

  public GifFrameManager(
      Glide glide, StandardGifDecoder gifDecoder, int width, int height, Bitmap bitmap) {
    UnitTransformation transformation = UnitTransformation.TRANSFORMATION;

    final BitmapPool bitmapPool = glide.bitmapPool;
    final ContextWrapper context = glide.glideContext;

    final RequestManager requestManager = Glide.with(context.getBaseContext());
    final RequestManager bitmapManager = Glide.with(context.getBaseContext());
    // Frames are requested as plain Bitmaps at the given size, with disk caching off and the
    // memory cache skipped, so each frame is decoded rather than served from a cache.
    final RequestBuilder requestBuilder =
        new RequestBuilder<>(bitmapManager.glide, bitmapManager, Bitmap.class, bitmapManager.context)
            .apply(RequestManager.DECODE_TYPE_BITMAP)
            .apply(
                new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .useAnimationPool(true)
                    .skipMemoryCache(true)
                    .override(width, height));

    this.callbacks = new ArrayList();
    this.requestManager = requestManager;
    this.handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 0));
    this.bitmapPool = bitmapPool;
    this.requestBuilder = requestBuilder;

    this.decoder = gifDecoder;

    // Must run last, because setTransformation applies itself to this.requestBuilder, which is
    // only set above.
    setTransformation(transformation, bitmap);
  }

  // Starts loading the next frame unless stopped or a load is already running
  public final void loadNextFrame() {
    if (!running || loading) {
      return;
    }

    final StandardGifDecoder gifDecoder = this.decoder;

    final FrameTarget frameTarget = this.pendingFrame;
    // onFrameReady calls back into this method, so the stashed frame is shown first and the next
    // load then starts from there.
    if (frameTarget != null) {
      this.pendingFrame = null;
      onFrameReady(frameTarget);
      return;
    }

    // Set before the request so that any nested call returns at the guard; onFrameReady resets it.
    loading = true;

    // Delay of the current frame
    final GifHeader gifHeader = gifDecoder.header;
    final int currentIndex = gifDecoder.getCurrentFrameIndex();

    int delayMs = 0;
    // No frames or a negative index give 0, and an index past the last frame gives -1. Example:
    // index 2 with frame 2's delay 100 at uptime 5000 gives frameTimeMs 5100.
    if (gifHeader.frameCount > 0 && currentIndex >= 0) {
      if (currentIndex >= 0 && currentIndex < gifHeader.frameCount) {
        delayMs = ((GifFrameInfo) gifHeader.frames.get(currentIndex)).delay;
      } else {
        delayMs = -1;
      }
    }

    // The delay belongs to the frame being replaced, so it is read before advance changes the
    // index, while the target records the index after advancing.
    final long uptimeMs = SystemClock.uptimeMillis();
    final long frameTimeMs = uptimeMs + delayMs;

    // Advance the decoder to the next frame, then load that frame
    gifDecoder.advance();
    final int nextFrameIndex = gifDecoder.getCurrentFrameIndex();

    nextFrame = new FrameTarget(handler, nextFrameIndex, frameTimeMs);
    final RequestBuilder requestBuilder = this.requestBuilder;

    // A random ObjectKey signature gives every request a distinct key, so Glide does not reuse an
    // earlier frame's result for the same decoder.
    final RequestBuilder rb =
        requestBuilder
            .apply(
                new RequestOptions().signature(new ObjectKey(Math.random())))
            .load(gifDecoder);

    app.timeout.A(nextFrame, rb);
  }

  public final void onFrameReady(FrameTarget frameTarget) {
    loading = false;

    if (cleared) {
      handler.obtainMessage(2, frameTarget).sendToTarget();
      return;
    }

    // Stopped: keep the frame and skip the next load; loading is already false, so a restart can
    // proceed.
    if (!running) {
      pendingFrame = frameTarget;
      return;
    }

    final Bitmap resource = frameTarget.resource;
    if (resource != null) {
      final Bitmap pendingBitmap = this.pendingBitmap;
      if (pendingBitmap != null) {
        bitmapPool.put(pendingBitmap);
        this.pendingBitmap = null;
      }

      // Callbacks are notified, in reverse list order, after currentFrame points at the new frame
      // and before the old one is released.
      final FrameTarget oldCurrentFrame = this.currentFrame;
      this.currentFrame = frameTarget;

      final ArrayList callbacks = this.callbacks;
      for (int i = callbacks.size() - 1; i >= 0; --i) {
        ((GifFrameLoader$FrameCallback) callbacks.get(i)).onFrameReady();
      }

      if (oldCurrentFrame != null) {
        // Clear the previous frame's target
        handler.obtainMessage(2, oldCurrentFrame).sendToTarget();
      }
    }

    // Also reached when the target has no bitmap; such a frame is never shown and the chain just
    // moves on.
    loadNextFrame();
  }

  public final void setTransformation(Transformation transformation, Bitmap firstFrame) {
    Preconditions.checkNotNull(transformation, "Argument must not be null");
    this.transformation = transformation;

    Preconditions.checkNotNull(firstFrame, "Argument must not be null");
    this.pendingBitmap = firstFrame;

    this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));

    // Size fields come from the first-frame bitmap, not from the constructor's width and height,
    // which only set the request override.
    this.byteSize = Util.getBitmapByteSize(firstFrame);
    this.width = firstFrame.getWidth();
    this.height = firstFrame.getHeight();
  }
}
