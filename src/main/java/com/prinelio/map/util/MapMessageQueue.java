/*
 * DelayQueue of MapMessage whose post resets each message's deadline to now plus delay before
 * offering it, replacing any earlier deadline.
 */
package com.prinelio.map.util;

import java.util.concurrent.DelayQueue;

public class MapMessageQueue extends DelayQueue<MapMessage> {
    public boolean post(MapMessage mapMessage) {
        return post(mapMessage, 0);
    }

    public boolean post(MapMessage mapMessage, long delay) {
        mapMessage.setDelayTime(delay);
        return super.offer(mapMessage);
    }
}
