// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.JobKt (a facade Kotlin can't name),
// handing on to kotlinx.coroutines.JobKt.
package minified.kotlinx.coroutines;

public final class JobKt {
    private JobKt() {
    }

    /** job.cancel(message, cause) */
    public static void b(kotlinx.coroutines.Job p0, String p1, Throwable p2) {
        kotlinx.coroutines.JobKt.cancel(p0, p1, p2);
    }
}
