/*
 * Returns false for every partial-image report, so ImageDecoder aborts and throws instead of
 * producing a partially decoded image.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
