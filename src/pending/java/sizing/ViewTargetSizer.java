/*
 * Works out one target dimension for an ImageView image load. It takes the layout-parameter size
 * first, then the measured view size, each less padding. It falls back to the screen size only for
 * a laid-out wrap-content view.
 */
package sizing;

import overlay.OverlayContent;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.util.Preconditions;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

public final class ViewTargetSizer {
    /**
     * Largest screen dimension, computed on the first wrap-content fallback and then reused by
     * every instance.
     */
    public static Integer screenSize = null;
    public final ArrayList callbacks = new ArrayList();
    public OverlayContent sizeCallback;
    public final ImageView view;

    public ViewTargetSizer(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Example: viewSize 500, paramSize -1 and padding 20 give -21, which is not positive, so 480
     * is returned. A result of 0 means no usable size yet, such as while layout is still pending.
     */
    public final int getTargetSize(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // -2 is LayoutParams.WRAP_CONTENT: fall back to the largest screen dimension.
        if (!view.isLayoutRequested() && paramSize == -2) {
            // Level 4 is Log.INFO, so the guidance is logged only when that level is enabled for
            // the tag.
            if (Log.isLoggable("ViewTarget", 4)) {
                LogInstrumentation.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            Context context = view.getContext();
            if (screenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Preconditions.checkNotNull(windowManager, "Argument must not be null");
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                screenSize = Math.max(point.x, point.y);
            }
            return screenSize.intValue();
        }
        return 0;
    }
}
