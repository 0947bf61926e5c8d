// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/** A WebView's render process, as the WebView APK reports it. */
public class WebViewRenderProcessImpl {
    /** The WebView APK's renderer (the name the app's shrunk build uses). */
    public WebViewRendererBoundaryInterface a;
}
