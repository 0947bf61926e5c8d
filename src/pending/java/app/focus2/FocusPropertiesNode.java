/*
 * Compose modifier node that passes the FocusProperties it is asked to fill to the block held by
 * its delegate.
 */
package app.focus2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

public final class FocusPropertiesNode extends Modifier.Node implements FocusPropertiesModifierNode {
    public FocusPropertiesAction delegate;

    @Override
    public final void applyFocusProperties(FocusProperties focusProperties) {
        // delegate must be assigned before focus properties are applied, or this line throws.
        this.delegate.block.invoke(focusProperties);
    }
}
