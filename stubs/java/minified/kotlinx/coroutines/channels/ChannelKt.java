// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.channels.ChannelKt, handing on to kotlinx.coroutines.channels.ChannelKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlinx.coroutines.channels;

public final class ChannelKt {
    private ChannelKt() {
    }

    /** Channel$default(capacity, onBufferOverflow, onUndeliveredElement, mask): R8 kept capacity, the mask and the overflow */
    public static kotlinx.coroutines.channels.BufferedChannel a(int p0, int p1, kotlinx.coroutines.channels.BufferOverflow p2) {
        // Ignores the mask p1; the overflow is always p2.
        return (kotlinx.coroutines.channels.BufferedChannel) kotlinx.coroutines.channels.ChannelKt.Channel(p0, p2, null);
    }
}
