/*
 * Runnable that gives one stored int to an IntConsumer when run, so that a result can be handed to
 * an Executor.
 */
package app.compose.lambdas;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    /**
     * Set by the creator, but either value of kind leads run to pass value to the consumer exactly
     * once.
     */
    public final int kind;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerRunnable(IntConsumer intConsumer, int value, int kind) {
        this.kind = kind;
        this.consumer = intConsumer;
        this.value = value;
    }

    @Override
    public final void run() {
        IntConsumer intConsumer = this.consumer;
        switch (this.kind) {
            case 0:
                intConsumer.accept(this.value);
                break;
            default:
                intConsumer.accept(this.value);
                break;
        }
    }
}
