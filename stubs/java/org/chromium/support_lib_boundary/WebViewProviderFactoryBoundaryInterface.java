// Stand-in for the support-library boundary interfaces bundled in androidx.webkit:webkit, which the registry
// does not serve: only the members the app calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** The WebView APK's support-library entry points. */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
