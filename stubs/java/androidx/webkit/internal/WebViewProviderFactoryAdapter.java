// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** The entry points of a WebView APK that supports the support library. */
public class WebViewProviderFactoryAdapter implements WebViewProviderFactory {
    private final WebViewProviderFactoryBoundaryInterface impl;

    public WebViewProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface impl) {
        this.impl = impl;
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryInterfaceReflectionUtil.a(
                WebkitToCompatConverterBoundaryInterface.class, impl.getWebkitToCompatConverter());
    }

    @Override
    public String[] a() {
        return impl.getSupportedFeatures();
    }
}
