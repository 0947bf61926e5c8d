/*
 * Timed message for a DelayQueue: delayTime holds an absolute wall-clock deadline in milliseconds,
 * getDelay reports the time left until it, and compareTo orders messages by deadline.
 */
package com.prinelio.map.util;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class MapMessage implements Delayed {
    public int what;
    private long delayTime;

    public static MapMessage obtain(int what) {
        return obtain(what, 0);
    }

    @Override
    public int compareTo(Delayed delayed) {
        return (int) (this.delayTime - ((MapMessage) delayed).delayTime);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return timeUnit.convert(this.delayTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long getDelayTime() {
        return this.delayTime;
    }

    public void recycle() {
    }

    /**
     * Stores now plus delay, not the delay itself; for example delay 500 at time 10000 stores
     * 10500, and getDelay at 10200 gives 300 ms.
     */
    public void setDelayTime(long delay) {
        this.delayTime = System.currentTimeMillis() + delay;
    }

    public static MapMessage obtain(int what, long delay) {
        MapMessage mapMessage = new MapMessage();
        mapMessage.what = what;
        mapMessage.setDelayTime(delay);
        return mapMessage;
    }
}
