/*
 * Replays a ButtonsKt.iconSourceButton call from captured arguments: modifier, IconSource, text,
 * container and content colors, click handler, content description, enabled state and flags.
 * invoke forwards them in exactly that order with the Composer it receives.
 */
package app.ui.buttons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.IconSource;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    /**
     * Both colors are packed long values passed on without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final String text;

    public final IconSource icon;

    public final Modifier modifier;

    public final String contentDescription;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * onClick comes before contentDescription and enabled here, the same order iconSourceButton
     * receives them.
     */
    public IconButtonLambda(Modifier modifier, IconSource iconSource, String text, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onClick, String contentDescription, boolean enabled, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.icon = iconSource;
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Flags gain bit 0, so 10 becomes 11, before updateChangedFlags. The second invoke
        // argument is read as an Integer and thrown away.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        IconSource iconSource = this.icon;
        String text = this.text;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        String contentDescription = this.contentDescription;
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        ButtonsKt.iconSourceButton(modifier, iconSource, text, containerColor, contentColor, onClick, contentDescription, enabled, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
