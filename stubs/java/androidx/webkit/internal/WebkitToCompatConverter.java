// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** Converts framework WebView objects to the WebView APK's support-library objects. */
public class WebkitToCompatConverter {
    private final WebkitToCompatConverterBoundaryInterface impl;

    public WebkitToCompatConverter(WebkitToCompatConverterBoundaryInterface impl) {
        this.impl = impl;
    }
}
