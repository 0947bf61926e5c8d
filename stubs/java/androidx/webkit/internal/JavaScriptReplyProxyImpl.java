// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Replies to a page's script through the WebView APK. */
public class JavaScriptReplyProxyImpl {
    private final JsReplyProxyBoundaryInterface boundaryInterface;

    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
