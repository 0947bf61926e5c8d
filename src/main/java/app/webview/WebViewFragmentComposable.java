/*
 * Composable lambda over (Composer, flags) that calls the held fragment's WebViewContent with a
 * null first argument, or calls skipToGroupEnd when the low two flag bits equal 2 and the composer
 * is skipping. Either way it returns Unit.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewFragmentComposable implements Function2 {
    public final WebViewFragment fragment;

    public WebViewFragmentComposable(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            this.fragment.WebViewContent(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
