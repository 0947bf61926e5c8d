/*
 * Creates one WebkitToCompatConverter when the class is initialized, from the object
 * WebViewProviderHolder.factory supplies, so first use also initializes that holder.
 */
package webview;

import androidx.webkit.internal.WebkitToCompatConverter;

public abstract class WebkitConverterHolder {

    public static final WebkitToCompatConverter converter;

    static {
        converter =
                new WebkitToCompatConverter(
                        WebViewProviderHolder.factory.getWebkitToCompatConverter()
                );

    }

}
