package app.concurrent.futures;

import java.util.concurrent.Executor;

/**
 * Node in the linked list of listeners registered on a future.
 */
public final class Listener {
    /**
     * Shared node whose task and executor are both null.
     */
    public static final Listener EMPTY_LISTENER = new Listener(null, null);
    public final Runnable task;
    public final Enum executor;

    /** Next listener in the linked list. */
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        // The executor must be null or an enum constant. Any other Executor throws
        // ClassCastException here.
        this.executor = (Enum) executor;
    }
}
