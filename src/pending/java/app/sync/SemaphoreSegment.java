package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment {
    /**
     * Sized by SemaphoreKt.f, the same value g returns, so slot indexes and the reported count
     * stay in step.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreKt.f);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int g() {
        return SemaphoreKt.f;
    }

    @Override
    public final void h(int index, CoroutineContext coroutineContext) {
        // Mark the slot as cancelled
        slots.set(index, SemaphoreKt.e);
        // Runs after the slot write, so i always sees the slot already holding SemaphoreKt.e.
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
