/*
 * Re-invocation lambda for the web view screen. It captures every argument of one WebViewScreen
 * call and its two change-flag words. When invoked with a composer, it calls WebViewScreen again
 * with the same URL, data, flags, callbacks, SSL error state and content. The first flag word has
 * its lowest bit set so the body runs rather than being skipped.
 */
package webview.permissions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.webview.WebViewScreenKt;
import com.prinelio.core.ui.webview.WebViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewScreenContent implements Function2 {
        public final String url;
        public final String data;
        public final String baseUrl;
        public final boolean enabled;
        public final boolean visible;
        public final Function0 onBack;
        public final Function1 onUrlChange;
        public final Function0 onRetry;
        public final WebViewViewModel.SslErrorState sslError;
        public final Function2 content;
        public final Function0 onDismiss;
        public final Function0 onLoaded;
        /**
         * First change-flag word of the original call; invoke ORs 1 into it, so a recorded 6 is
         * passed on as 7 before updateChangedFlags.
         */
        public final int changed;
        /**
         * Second change-flag word, passed through updateChangedFlags without added bits.
         */
        public final int changedSecondary;

        public WebViewScreenContent(String url, String data, String baseUrl, boolean enabled, boolean visible, Function0 onBack, Function1 onUrlChange, Function0 onRetry, WebViewViewModel.SslErrorState sslError, Function2 content, Function0 onDismiss, Function0 onLoaded, int changed, int changedSecondary) {
            this.url = url;
            this.data = data;
            this.baseUrl = baseUrl;
            this.enabled = enabled;
            this.visible = visible;
            this.onBack = onBack;
            this.onUrlChange = onUrlChange;
            this.onRetry = onRetry;
            this.sslError = sslError;
            this.content = content;
            this.onDismiss = onDismiss;
            this.onLoaded = onLoaded;
            this.changed = changed;
            this.changedSecondary = changedSecondary;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            WebViewScreenKt.WebViewScreen(this.url, this.data, this.baseUrl, this.enabled, this.visible, this.onBack, this.onUrlChange, this.onRetry, this.sslError, this.content, this.onDismiss, this.onLoaded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedSecondary));
            return Unit.INSTANCE;
        }
    }
