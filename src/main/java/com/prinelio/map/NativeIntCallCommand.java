/*
 * Wraps a GZMMapViewNative for queued native calls: execute always fetches the route preview steps
 * whatever kind is, while run chooses its call by kind.
 */
package com.prinelio.map;

public final class NativeIntCallCommand implements GZMMapViewNative.QueuedVoidNativeCalls, GZMMapViewNative.QueuedNativeCalls {
    public final int kind;
    public final GZMMapViewNative target;

    @Override
    public Object execute() {
        return GZMMapViewNative.getRoutePreviewStepsNative(this.target);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.deleteAllCustomLabelSettingsNative(this.target);
                return;
            // Any kind other than 0 removes the route preview.
            default:
                GZMMapViewNative.removeRoutePreviewNative(this.target);
                return;
        }
    }

    public NativeIntCallCommand(GZMMapViewNative target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
