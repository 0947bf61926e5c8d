/*
 * Flow collector that keeps a list of the currently active hover, focus and press interactions.
 * After every emitted interaction it rebuilds a bit mask from that list and stores it in the
 * observer's interactionState. Start events are appended, and end events remove the start event
 * they point back to.
 */
package compose.textfield;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector implements FlowCollector {
    public final MutableObjectList interactions;
    public final LinkStateInteractionSourceObserver observer;

    public InteractionCollector(MutableObjectList mutableObjectList, LinkStateInteractionSourceObserver linkStateInteractionSourceObserver) {
        this.interactions = mutableObjectList;
        this.observer = linkStateInteractionSourceObserver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        // Enter, Focus and Press open an interaction, while Exit, Unfocus, Release and Cancel
        // close the one they reference. Any other type leaves the list untouched but still
        // republishes the mask.
        boolean isStart = interaction instanceof HoverInteraction.Enter
                || interaction instanceof FocusInteraction.Focus
                || interaction instanceof PressInteraction.Press;
        MutableObjectList mutableObjectList = this.interactions;
        if (isStart) {
            mutableObjectList.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            mutableObjectList.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            mutableObjectList.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else if (interaction instanceof PressInteraction.Release) {
            mutableObjectList.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            mutableObjectList.remove(((PressInteraction.Cancel) interaction).getPress());
        }
        // Reads the backing array and size directly. Only the first _size slots are live, since
        // the array can be longer than the list.
        Object[] content = mutableObjectList.content;
        int size = mutableObjectList._size;
        // Bits are focus 1, hover 2 and press 4. For example, hover then press gives 2 | 4 = 6,
        // and releasing the press drops it back to 2.
        int state = 0;
        for (int index = 0; index < size; index++) {
            Interaction current = (Interaction) content[index];
            if (current instanceof HoverInteraction.Enter) {
                this.observer.getClass();
                state |= 2;
            } else if (current instanceof FocusInteraction.Focus) {
                this.observer.getClass();
                state |= 1;
            } else if (current instanceof PressInteraction.Press) {
                this.observer.getClass();
                state |= 4;
            }
        }
        // The mask is recomputed from scratch each time, so a start event whose end never arrives
        // keeps its bit set.
        this.observer.interactionState.setIntValue(state);
        return Unit.INSTANCE;
    }
}
