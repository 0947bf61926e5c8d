/*
 * A Callable whose call() chooses its work by kind and casts source to the type that work needs.
 * Kinds 0 and 1 wrap a boundary object in JavaScriptReplyProxyImpl or WebViewRenderProcessImpl.
 * Kind 2 returns AEITraceReporter.a applied to source. Any other kind treats source as an
 * IdGenerator and hands out the next alarm manager id stored in WorkDatabase preferences. A source
 * of the wrong type for its kind throws ClassCastException.
 */
package webview;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.newrelic.agent.android.aei.AEITraceReporter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class WebViewDeferredTask
        implements Callable {

    /**
     * Chooses the branch in call(); any value other than 0, 1 or 2 takes the id path under
     * default.
     */
    public final int kind;
    public final Object source;

    public WebViewDeferredTask(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {

        switch (kind) {
            default:
                IdGenerator idGenerator = (IdGenerator) source;
                WorkDatabase workDatabase = idGenerator.workDatabase;

                Long l = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");

                // A missing stored value counts as 0, so the first call returns 0 and stores 1.
                int i =
                        l != null ? (int) (long) l : 0;

                // Store the next id, wrapping to 0 after Integer.MAX_VALUE
                workDatabase.preferenceDao().insertPreference(
                        new Preference(
                                "next_alarm_manager_id",
                                (long) (i != Integer.MAX_VALUE ? i + 1 : 0)
                        )
                );

                // Returns the id read before the increment. With 41 stored, the call returns 41
                // and leaves 42; with Integer.MAX_VALUE stored, it returns that value and leaves
                // 0.
                return i;

            case 0:
                return new JavaScriptReplyProxyImpl(
                        (JsReplyProxyBoundaryInterface) source
                );

            case 1:
                // Built with the no-argument constructor; source is set on it afterwards and the
                // same object is returned.
                WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();

                webViewRenderProcessImpl.a =
                        (WebViewRendererBoundaryInterface) source;

                return webViewRenderProcessImpl;

            case 2:
                AEITraceReporter traceReporter = ((AEITraceReporter) source);

                // Returns whatever the static AEITraceReporter.a gives for source, unchanged.
                return AEITraceReporter.a(traceReporter);

        }
    }
}
