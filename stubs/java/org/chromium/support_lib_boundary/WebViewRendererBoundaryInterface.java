// Stand-in for the support-library boundary interfaces bundled in androidx.webkit:webkit, which the registry
// does not serve: only the members the app calls.
package org.chromium.support_lib_boundary;

/** A WebView's renderer in the WebView APK. */
public interface WebViewRendererBoundaryInterface {
}
