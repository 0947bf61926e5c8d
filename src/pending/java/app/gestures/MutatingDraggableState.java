/*
 * DraggableState that keeps a delta listener, a drag scope built around itself and a MutatorMutex.
 * drag runs the given block with its priority through DragMutationLambda inside a new coroutine
 * scope and reports Unit once that finishes.
 */
package app.gestures;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.DefaultDraggableState$dragScope$1;
import androidx.compose.foundation.gestures.DraggableState;

import app.ui.layout.DragDeltaListener;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScopeKt;

public final class MutatingDraggableState implements DraggableState {
    public final DefaultDraggableState$dragScope$1 dragScope;
    public final MutatorMutex mutatorMutex;
    public final DragDeltaListener onDelta;

    public MutatingDraggableState(DragDeltaListener onDelta) {
        this.onDelta = onDelta;
        this.dragScope = new DefaultDraggableState$dragScope$1(this);
        this.mutatorMutex = new MutatorMutex();
    }

    @Override
    public final Object drag(MutatePriority priority, Function2 block, kotlin.coroutines.Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new DragMutationLambda(this, priority, block, null), continuation);
        // If coroutineScope suspended, the suspension marker is passed up so the caller is resumed
        // later; otherwise its result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
