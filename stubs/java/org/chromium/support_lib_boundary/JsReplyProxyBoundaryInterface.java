// Stand-in for the support-library boundary interfaces bundled in androidx.webkit:webkit, which the registry
// does not serve: only the members the app calls.
package org.chromium.support_lib_boundary;

/** The WebView APK's reply channel to a page's script. */
public interface JsReplyProxyBoundaryInterface {
}
