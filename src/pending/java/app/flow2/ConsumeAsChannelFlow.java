/*
 * Flow over a BufferedChannel whose elements are emitted through ClearCareGroupsCallable.emitAll.
 * With capacity -3 it reads the channel directly in collect() and hands out the channel itself
 * from produceImpl(); any other capacity goes through ChannelFlow, whose collection path reaches
 * produceImpl() and collectTo(). When consumeOnce is set, the consumed flag lets only the first
 * collection through, and create() and dropChannelOperators() copy channel and consumeOnce into
 * new instances with their own flag.
 */
package app.flow2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.SendingCollector;

public final class ConsumeAsChannelFlow extends ChannelFlow {
    /**
     * Atomic access to consumed$volatile; getAndSet(this, 1) returns the previous value, so
     * exactly one caller sees 0 and every later caller sees 1.
     */
    public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ConsumeAsChannelFlow.class, "consumed$volatile");
    public final BufferedChannel channel;
    public final boolean consumeOnce;
    private volatile int consumed$volatile;

    public ConsumeAsChannelFlow(BufferedChannel bufferedChannel, boolean consumeOnce) {
        // Defaults: empty context, capacity -3 and SUSPEND, which sends collect() down the
        // direct-read branch.
        this(bufferedChannel, consumeOnce, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // -3: no buffer was requested, so the channel is read directly
        if (capacity == -3) {
            boolean consumeOnce = this.consumeOnce;
            // For example, the first collect gets 0 from getAndSet and proceeds; a second collect
            // of the same instance gets 1 and throws before touching the channel.
            if (consumeOnce && consumedUpdater.getAndSet(this, 1) == 1) {
                throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
            }
            Object result = ClearCareGroupsCallable.emitAll(flowCollector, this.channel, consumeOnce, continuation);
            // The suspension marker is passed through unchanged so the caller suspends; any other
            // completion value is replaced by Unit.INSTANCE.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        Object superResult = super.collect(flowCollector, continuation);
        return superResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? superResult : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final Object collectTo(ProducerScope producerScope, Continuation continuation) {
        // SendingCollector passes each element on to producerScope, so collection through
        // ChannelFlow reads the channel via this path.
        Object result = ClearCareGroupsCallable.emitAll(new SendingCollector(producerScope), this.channel, this.consumeOnce, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // The copy starts with consumed at 0, so a fused flow keeps a once-only guard separate
        // from this instance's.
        return new ConsumeAsChannelFlow(this.channel, this.consumeOnce, coroutineContext, capacity, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final Flow dropChannelOperators() {
        return new ConsumeAsChannelFlow(this.channel, this.consumeOnce);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        // The same once-only guard as in collect(), since a collection can also start here.
        if (this.consumeOnce && consumedUpdater.getAndSet(this, 1) == 1) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
        }
        if (capacity == -3) {
            // With no buffer requested, the original channel is returned instead of launching a
            // producer.
            return this.channel;
        }
        return super.produceImpl(coroutineScope);
    }

    public ConsumeAsChannelFlow(BufferedChannel bufferedChannel, boolean consumeOnce, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.channel = bufferedChannel;
        this.consumeOnce = consumeOnce;
    }
}
