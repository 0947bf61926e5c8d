/*
 * Compose modifier node that receives rotary scroll events before and after children and reports
 * every one as unconsumed. It holds a scroll handler field, but neither callback calls it.
 */
package app.input.rotary;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import app.rotary.RotaryScrollHandler;

public final class RotaryScrollNode extends Modifier.Node implements RotaryInputModifierNode {
    public RotaryScrollHandler scrollHandler;

    // Rotary events are never consumed by this node.
    @Override
    public final boolean x0(RotaryScrollEvent event) {
        // The AND with FALSE yields false whether or not scrollHandler is set.
        return scrollHandler != null && Boolean.FALSE.booleanValue();
    }

    @Override
    public final boolean y0(RotaryScrollEvent event) {
        // Returning false lets the event continue to other rotary handlers.
        return false;
    }
}
