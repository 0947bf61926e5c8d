package app.network.serialization

import io.ktor.utils.io.ByteReadChannel

/**
 * True when a value was received or the channel's [ByteReadChannel.isClosedForRead] flag is set.
 */
class ByteChannelHasDataCheck(
    val channel: ByteReadChannel
) : suspend (Any?) -> Boolean {

    /**
     * A non-null value short-circuits, so the channel flag is read only for null.
     */
    override suspend fun invoke(value: Any?): Boolean {
        return value != null || channel.isClosedForRead
    }
}
