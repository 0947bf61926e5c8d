// Bridge: the R8-shortened names the project's code calls on androidx.room.CoroutinesRoom, handing on to androidx.room.CoroutinesRoom.
// Each member keeps the caller's shape; dropped arguments are passed as the value the Dao code passes (inTransaction = true for inserts).
package minified.androidx.room;

public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    /** execute(db, inTransaction = true, callable, continuation): R8 dropped the constant transaction flag. */
    public static <R> Object b(androidx.room.RoomDatabase p0, java.util.concurrent.Callable<R> p1, kotlin.coroutines.Continuation<? super R> p2) {
        return androidx.room.CoroutinesRoom.execute(p0, true, p1, p2);
    }
}
