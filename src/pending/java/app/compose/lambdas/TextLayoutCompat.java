/*
 * Static helpers that reach newer Android text, input and back-navigation APIs: builders for
 * LineBreakConfig and EditorBoundsInfo, BoringLayout measurement and construction, casts from
 * Object to a listener or callback interface, and registration of a back callback. Each method
 * makes one direct platform call.
 */
package app.compose.lambdas;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.dispatch.BackCallbackAdapter;

public abstract class TextLayoutCompat {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null metrics, so the platform supplies the
        // Metrics, and a null return means the text needs a full layout.
        return BoringLayout.isBoring(text, textPaint, textDir, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint textPaint, int outerWidth, Layout.Alignment align, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The constructor takes the ellipsize arguments before fallbackLineSpacing, so the
        // parameters are reordered from this method's signature.
        return new BoringLayout(text, textPaint, outerWidth, align, spacingMultiplier, spacingAddition, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static AccessibilityServicesStateChangeListener toAccessibilityListener(Object obj) {
        // The cast throws ClassCastException if obj does not implement the listener, and
        // toBackInvokedCallback behaves the same way.
        return (AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallbackAdapter backCallbackAdapter) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallbackAdapter);
    }
}
