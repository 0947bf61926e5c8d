// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The entry points when the installed WebView does not support the support library. */
public class IncompatibleApkWebViewProviderFactory implements WebViewProviderFactory {
    private static final String UNSUPPORTED_EXCEPTION_EXPLANATION =
            "This should never happen, if this method was called it means we're trying to reach "
                    + "into WebView APK code on an incompatible device. This most likely means the current "
                    + "method is being called too early, or is being called on start-up rather than lazily";

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION_EXPLANATION);
    }

    /** No support-library feature is supported. */
    @Override
    public String[] a() {
        return new String[0];
    }
}
