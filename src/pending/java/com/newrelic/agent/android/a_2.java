/*
 * Runnable that runs one of four static calls, chosen by the integer fixed at construction, so one
 * class can stand for several deferred tasks.
 */
package com.newrelic.agent.android;

import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;
import com.newrelic.agent.android.payload.PayloadController;

public final class a_2 implements Runnable {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select TaskQueue.a, InstrumentationDelegate.a, PayloadController.a and
        // PayloadController.b, in that order.
        switch (this.a) {
            case 0:
                TaskQueue.a();
                return;
            case 1:
                InstrumentationDelegate.a();
                return;
            case 2:
                PayloadController.a();
                return;
            case 3:
                PayloadController.b();
                return;
            // Any code other than 0 to 3 lands here and does nothing.
            default:
                return;
        }
    }
}
