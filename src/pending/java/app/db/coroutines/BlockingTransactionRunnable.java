/*
 * Runs a database transaction block inside runBlocking on the thread that executes this Runnable,
 * handing the database, the continuation and the block to an InsertCollectionsCallable. A
 * Throwable thrown from that run cancels the continuation with that cause.
 */
package app.db.coroutines;

import androidx.room.RoomDatabase;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BlockingTransactionRunnable implements Runnable {
    public final CoroutineContext context;
    public final CancellableContinuationImpl continuation;
    public final RoomDatabase database;
    public final androidx.room.RoomDatabaseKt$withTransaction$transactionBlock$1 transactionBlock;

    public BlockingTransactionRunnable(CoroutineContext context, CancellableContinuationImpl continuation, RoomDatabase database, androidx.room.RoomDatabaseKt$withTransaction$transactionBlock$1 transactionBlock) {
        this.context = context;
        this.continuation = continuation;
        this.database = database;
        this.transactionBlock = transactionBlock;
    }

    @Override
    public final void run() {
        CancellableContinuationImpl continuation = this.continuation;
        try {
            // Removing the ContinuationInterceptor from the context makes runBlocking use an event
            // loop on the current thread instead of the caller's dispatcher.
            BuildersKt.runBlocking(this.context.minusKey(ContinuationInterceptor.Key), new InsertCollectionsCallable(this.database, continuation, this.transactionBlock, null));
        } catch (Throwable th) {
            continuation.cancel(th);
        }
    }
}
