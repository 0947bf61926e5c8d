/*
 * Compose interaction source backed by one shared flow. emit and tryEmit push Interaction events
 * into it, and getInteractions hands that same flow to collectors, so emissions reach whoever is
 * collecting.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import minified.kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableInteractionSourceImpl implements MutableInteractionSource {

    /**
     * Created once per instance; all three methods work on this object.
     */
    public final SharedFlowImpl interactions = SharedFlowKt.a(1, BufferOverflow.DROP_OLDEST);

    @Override // androidx.compose.foundation.interaction.MutableInteractionSource
    public final Object emit(Interaction interaction, Continuation continuation) {
        Object result = this.interactions.emit(interaction, continuation);
        // A suspending emit returns the COROUTINE_SUSPENDED marker, which must be passed up
        // unchanged so the coroutine machinery resumes the caller later; any other result means
        // the emit finished and is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // androidx.compose.foundation.interaction.MutableInteractionSource
    public final boolean tryEmit(Interaction interaction) {
        return this.interactions.tryEmit(interaction);
    }

    @Override // androidx.compose.foundation.interaction.InteractionSource
    public final Flow getInteractions() {
        return this.interactions;
    }
}
