@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.glue

import kotlinx.coroutines.channels.ChannelSegment

internal class SegmentFactory : Function2<Long, ChannelSegment<*>, ChannelSegment<*>> {
    override fun invoke( id: Long, prev: ChannelSegment<*> ) : ChannelSegment<*> {
        // The !! throws if prev.channel is null. The new segment reuses prev's channel.
        return ChannelSegment(id, prev, prev.channel!!, 0)
    }

    companion object {
        /**
         * One shared instance is enough because the factory holds no state.
         */
        val SEGMENT_FACTORY: SegmentFactory = SegmentFactory()
    }
}
