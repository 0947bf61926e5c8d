/*
 * Fills supportedFeatures once, when the class is initialized, with the values from
 * WebViewProviderHolder.factory.a(). Initializing this class therefore initializes that holder
 * first.
 */
package webview;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatureSet {

    public static final HashSet supportedFeatures;

    static {
        supportedFeatures =
                new HashSet<>(
                        Arrays.asList(
                                WebViewProviderHolder.factory.a()
                        )
                );

    }

}
