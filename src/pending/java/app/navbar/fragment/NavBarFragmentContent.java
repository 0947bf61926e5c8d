/*
 * Function2 that calls NavBarFragmentKt.NavBarSurface again with stored colors, border width,
 * window insets and content, so Compose can re-run the surface with a fresh Composer.
 */
package app.navbar.fragment;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.navbar.NavBarFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarFragmentContent implements Function2 {
    /**
     * Both colors are kept as raw long values and passed through unchanged.
     */
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    public final /* synthetic */ float borderWidth;
    public final /* synthetic */ WindowInsets shape;
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ int changedFlags;

    public /* synthetic */ NavBarFragmentContent(long primaryColor, long secondaryColor, float borderWidth, WindowInsets shape, ComposableLambdaImpl content, int changedFlags) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before normalization, the same way Compose's own re-invocations
        // mark their calls. For example, 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        float borderWidth = this.borderWidth;
        WindowInsets shape = this.shape;
        ComposableLambdaImpl content = this.content;
        NavBarFragmentKt.NavBarSurface(primaryColor, secondaryColor, borderWidth, shape, content, composer, changed);
        return Unit.INSTANCE;
    }
}
