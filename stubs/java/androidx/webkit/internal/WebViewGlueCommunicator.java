// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reaches the support-library glue inside the WebView APK. */
public final class WebViewGlueCommunicator {
    private static final String GLUE_FACTORY_PROVIDER_FETCHER_CLASS =
            "org.chromium.support_lib_glue.SupportLibReflectionUtil";
    private static final String GLUE_FACTORY_PROVIDER_FETCHER_METHOD = "createWebViewProviderFactory";

    private WebViewGlueCommunicator() {
    }

    /**
     * The glue's provider factory; ClassNotFoundException where the WebView has no glue (as here:
     * the glue is looked up on the app's class loader, which never holds it).
     */
    public static InvocationHandler a() throws IllegalAccessException, InvocationTargetException,
            ClassNotFoundException, NoSuchMethodException {
        // The library loads this class through the WebView provider's class loader instead.
        Class<?> fetcher = Class.forName(GLUE_FACTORY_PROVIDER_FETCHER_CLASS, false,
                WebViewGlueCommunicator.class.getClassLoader());
        Method create = fetcher.getDeclaredMethod(GLUE_FACTORY_PROVIDER_FETCHER_METHOD);
        return (InvocationHandler) create.invoke(null);
    }
}
