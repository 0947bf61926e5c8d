// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The WebView APK's support-library entry points. */
public interface WebViewProviderFactory {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    /** The WebView features the APK supports (the name the app's shrunk build calls). */
    String[] a();
}
