/*
 * Holds one GIF frame bitmap. Once Glide delivers it, it posts message 1 carrying itself to the
 * handler at frameTime, and the handler's owner takes it from there. n drops the bitmap reference.
 */
package glide.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Target that holds a loaded frame and posts it to the handler at its display time
public final class FrameTarget extends CustomTarget {

  public final Handler handler;
  public final int frameIndex;
  public final long frameTime;

  public Bitmap resource;

  public FrameTarget(Handler handler, int frameIndex, long frameTime) {
    this.handler = handler;
    this.frameIndex = frameIndex;
    this.frameTime = frameTime;
  }

  @Override
  public final void onResourceReady(Object resource, Transition transition) {
    this.resource = (Bitmap) resource;

    final Handler handler = this.handler;
    // sendMessageAtTime expects an uptimeMillis timestamp, so frameTime must be on the
    // SystemClock.uptimeMillis clock, as GifFrameManager computes it.
    handler.sendMessageAtTime(handler.obtainMessage(1, this), this.frameTime);
  }

  @Override
  public final void n(Drawable placeholder) {
    this.resource = null;
  }
}
