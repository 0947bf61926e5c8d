/*
 * Runnable whose kind picks between two navigation starts on the map view and a transport upload
 * step. Kind 0 navigates from a point to a place id, and kind 1 from a point to another point. The
 * second constructor fixes kind 2 for the upload path. That path first runs a critical section
 * over the event store, then either records an offline attempt under the guard or logs and updates
 * state when the network is connected. It runs the callback in every case.
 */
package com.prinelio.map;

import app.ui.callbacks.SharedTransitionLayoutUpdater;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

import transport.OfflineUploadTask;

public final class MapTask implements Runnable {
    public final int kind;
    /**
     * Typed as Object because the types depend on kind: owner and subject hold the view and point,
     * or the uploader and transport context.
     */
    public final Object owner;
    public final Object subject;
    public final int number;
    public final Object argument;

    public MapTask(GZMMapViewNative mapView, GZMMapPoint point, Object argument, int number, int kind) {
        this.kind = kind;
        this.owner = mapView;
        this.subject = point;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.startNavigationToPlaceNative((GZMMapViewNative) this.owner, (GZMMapPoint) this.subject, (GZMPlaceMapId) this.argument, this.number);
                return;
            case 1:
                GZMMapViewNative.startNavigationToPointNative((GZMMapViewNative) this.owner, (GZMMapPoint) this.subject, (GZMMapPoint) this.argument, this.number);
                return;
            default:
                Uploader uploader = (Uploader) this.owner;
                TransportContext transportContext = (TransportContext) this.subject;
                int attempt = this.number;
                Runnable callback = (Runnable) this.argument;
                SynchronizationGuard synchronizationGuard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    // A missing event store throws NullPointerException before any critical
                    // section runs; the finally block still runs the callback.
                    Objects.requireNonNull(eventStore);
                    synchronizationGuard.runCriticalSection(new SharedTransitionLayoutUpdater(eventStore, 23));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A null active network counts as offline, the same as a network that is
                    // present but not connected.
                    boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    if (!connected) {
                        synchronizationGuard.runCriticalSection(new OfflineUploadTask(uploader, transportContext, attempt));
                    } else {
                        uploader.logAndUpdateState(transportContext, attempt);
                    }
                } catch (SynchronizationException exception) {
                    // A failed critical section is rescheduled with the attempt count raised by
                    // one; for example attempt 2 is rescheduled as 3.
                    uploader.workScheduler.schedule(transportContext, attempt + 1);
                } finally {
                    // Runs whether the step succeeded, was rescheduled or threw, so the callback
                    // always learns the step has ended.
                    callback.run();
                }
                return;
        }
    }

    public MapTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
        this.kind = 2;
        this.owner = uploader;
        this.subject = transportContext;
        this.number = attempt;
        this.argument = callback;
    }
}
