// Bridge: the R8-shortened static calls the project's code makes on okio.Okio (a Kotlin multi-file facade that Kotlin
// code can't name), handing on to okio.Okio.
package minified.okio;

public final class Okio {
    private Okio() {
    }

    /** Okio.buffer(sink) (Kotlin: sink.buffer()) */
    public static okio.BufferedSink a(okio.Sink p0) {
        return okio.Okio.buffer(p0);
    }
}
