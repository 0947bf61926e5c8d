/*
 * Implements PrivilegedAction so that looking up SLF4J service providers through the captured
 * class loader can be run with AccessController.doPrivileged.
 */
package app.logging.spi;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final /* synthetic */ class ServiceLoaderAction implements PrivilegedAction {
    public final /* synthetic */ ClassLoader classLoader;

    public /* synthetic */ ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        int i = LoggerFactory.INITIALIZATION_STATE;
        // ServiceLoader.load only prepares the lookup. Providers are located and instantiated when
        // the caller iterates the returned loader.
        return ServiceLoader.load(SLF4JServiceProvider.class, this.classLoader);
    }
}
