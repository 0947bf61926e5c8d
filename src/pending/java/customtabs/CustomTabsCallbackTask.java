package customtabs;

import android.os.Bundle;

/**
 * Posted by CustomTabsCallbackStub; type picks the branch in run. The last three constructors fix
 * type at 1, 5 and 7; the others take it from the caller.
 */
public final class CustomTabsCallbackTask implements Runnable {
    public final int type;
    public final CustomTabsCallbackStub callback;

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, Bundle extras, int type) {
        this.type = type;
        this.callback = callback;
    }

    public CustomTabsCallbackTask(CustomTabsCallbackStub callback, String callbackName, Bundle args, int type) {
        this.type = type;
        this.callback = callback;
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
        // Each branch only reads callback.callback, which throws NullPointerException if that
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
                this.callback.callback.getClass();
                break;
            case 4:
                this.callback.callback.getClass();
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
