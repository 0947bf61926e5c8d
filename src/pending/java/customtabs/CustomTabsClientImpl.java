/*
 * Subclass of CustomTabsClient that passes the service binder, the service's component name and a
 * Context unchanged to its constructor.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsClientImpl extends CustomTabsClient {

    public CustomTabsClientImpl(ICustomTabsService service, ComponentName componentName, Context context) {
        super(service, componentName, context);
    }
}
