/*
 * Runnable that carries one Custom Tabs callback event to the main thread, tagged by type; on run
 * it switches on that type to reach the stub's CustomTabsCallback. The stub builds it with type 3
 * (extras only) or type 4 (name and extras). The constructors that fix types 1, 5 and 7 store only
 * the stub.
 */
package customtabs;

import android.os.Bundle;

public final class CustomTabsCallbackTask implements Runnable {
    /**
     * Selects the branch in run; the fields that branch reads must be set by the constructor that
     * chose this type.
     */
    public final int type;
    public final CustomTabsCallbackStub callback;
    /**
     * Set only by the constructor that takes a callback name; null for every other constructor.
     */
    public String callbackName;
    /**
     * Set only by the two constructors whose type is passed in; the fixed-type constructors leave
     * it null even though they receive a Bundle.
     */
    public Bundle extras;

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, Bundle extras, int type) {
        this.type = type;
        this.callback = callback;
        this.extras = extras;
    }

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, String callbackName, Bundle args, int type) {
        this.type = type;
        this.callback = callback;
        this.callbackName = callbackName;
        this.extras = args;
    }

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, int state, Bundle extras) {
        this.type = 1;
        this.callback = callback;
    }

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, int initialHeightPx, int initialWidthPx, Bundle extras) {
        this.type = 5;
        this.callback = callback;
    }

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, int newX, int newY, int scrollUpToHeightPx, int maxScroll, int initialState, Bundle extras) {
        this.type = 7;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The message-channel-ready (3) and extra callback (4) events reach the user callback; the
        // other branches only read callback.callback, which throws NullPointerException if that
        // field is null. The stub posts tasks only when it is set.
        switch (this.type) {
            case 1:
                this.callback.callback.getClass();
                break;
            case 0:
                this.callback.callback.getClass();
                break;
            case 2:
                this.callback.callback.getClass();
                break;
            case 3:
                this.callback.callback.onMessageChannelReady(this.extras);
                break;
            case 4:
                this.callback.callback.extraCallback(this.callbackName, this.extras);
                break;
            case 5:
                this.callback.callback.getClass();
                break;
            case 6:
                this.callback.callback.getClass();
                break;
            case 7:
                this.callback.callback.getClass();
                break;
            default:
                this.callback.callback.getClass();
                break;
        }
    }
}
