/*
 * Builds one WebViewProviderFactory when the class is initialized and keeps it in factory, where
 * the other holders here read it. The InvocationHandler from WebViewGlueCommunicator.a() and the
 * boundary interface class go to BoundaryInterfaceReflectionUtil.a. Its result is cast and wrapped
 * in a WebViewProviderFactoryAdapter. A missing class gives an
 * IncompatibleApkWebViewProviderFactory instead.
 */
package webview;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderHolder {

    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory providerFactory;

        try {
            InvocationHandler invocationHandler =
                    WebViewGlueCommunicator.a();

            providerFactory =
                    new WebViewProviderFactoryAdapter(

                            (WebViewProviderFactoryBoundaryInterface)
                                    BoundaryInterfaceReflectionUtil.a(

                                            /* interfaceType= */
                                            WebViewProviderFactoryBoundaryInterface.class,

                                            /* invocationHandler= */
                                            invocationHandler
                                    )
                    );

        } catch (IllegalAccessException |
                 InvocationTargetException | NoSuchMethodException e) {

            // Other reflection failures are rethrown unchecked. Thrown from a static initializer,
            // this makes the class fail to initialize, and later uses of it then fail with
            // NoClassDefFoundError.
            throw new RuntimeException(e);

        } catch (ClassNotFoundException e) {

            // No compatible WebView provider is installed
            providerFactory =
                    new IncompatibleApkWebViewProviderFactory();

        }

        // Both the adapter path and the ClassNotFoundException path reach this single assignment,
        // so factory is not null once initialization succeeds.
        factory =
                providerFactory;
    }

}
