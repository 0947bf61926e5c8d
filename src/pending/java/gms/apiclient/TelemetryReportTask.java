/*
 * Listens for a task's completion and, when telemetry is enabled, turns its outcome and timing
 * into a MethodInvocation record. The record is wrapped in an InsertCollectionsRunnable and sent
 * to the API manager's handler as message 18. Settings come from the root telemetry configuration,
 * or from fixed defaults when none is loaded, and may be narrowed by the client's connection-level
 * configuration through findTelemetryConfig. The client comes from the manager registered for the
 * API key, and clients that are not BaseGmsClient produce no record.
 */
package gms.apiclient;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryReportTask implements OnCompleteListener {
    public final int methodKey;
    public final ApiKey apiKey;
    public final long startElapsedMillis;
    public final long durationMillis;
    public final GoogleApiManager apiManager;

    public TelemetryReportTask(GoogleApiManager apiManager, int methodKey, ApiKey apiKey, long durationMillis, long startElapsedMillis) {
        this.apiManager = apiManager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.durationMillis = durationMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns the connection-level configuration only when method-invocation telemetry is enabled,
     * method key i passes the lists, and the manager's zam count is below
     * getMaxMethodInvocationsLogged; otherwise it returns null. An allowlist, when present,
     * decides alone and the disallowlist is not read: with allowlist {3, 7}, key 5 gives null even
     * if the disallowlist is empty.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfig(zabq manager, BaseGmsClient gmsClient, int i) {
        ConnectionTelemetryConfiguration config = gmsClient.getTelemetryConfiguration();
        if (config != null && config.getMethodInvocationTelemetryEnabled()) {
            int[] allowlist = config.getMethodInvocationMethodKeyAllowlist();
            if (allowlist != null) {
                // with an allowlist, only listed method keys are logged
                boolean allowed = false;
                for (int key : allowlist) {
                    if (key == i) {
                        allowed = true;
                        break;
                    }
                }
                if (!allowed) {
                    return null;
                }
            } else {
                int[] disallowlist = config.getMethodInvocationMethodKeyDisallowlist();
                if (disallowlist != null) {
                    for (int key : disallowlist) {
                        if (key == i) {
                            return null;
                        }
                    }
                }
            }
            // The cap is exclusive: with a limit of 100, a zam of 99 passes and a zam of 100 gives
            // null.
            if (manager.zam >= config.getMaxMethodInvocationsLogged()) {
                return null;
            }
            return config;
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        GoogleApiManager googleApiManager = this.apiManager;
        // Nothing is recorded unless zaD() is true and the root configuration is either absent or
        // has method-invocation telemetry enabled.
        if (googleApiManager.zaD()) {
            RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().zzc;
            if (config == null || config.getMethodInvocationTelemetryEnabled()) {
                zabq manager = (zabq) googleApiManager.zan.get(this.apiKey);
                if (manager != null) {
                    Api.Client apiClient = manager.zac;
                    if (apiClient instanceof BaseGmsClient) {
                        BaseGmsClient gmsClient = (BaseGmsClient) apiClient;
                        long elapsedMillis = this.durationMillis;
                        // Timing is reported only for a positive duration, and the root or
                        // connection configuration below can still turn it off.
                        boolean z2 = elapsedMillis > 0;
                        int i = gmsClient.zzy;
                        int version;
                        int batchPeriodMillis;
                        int maxMethodInvocationsLogged;
                        if (config != null) {
                            z2 &= config.getMethodTimingTelemetryEnabled();
                            batchPeriodMillis = config.getBatchPeriodMillis();
                            maxMethodInvocationsLogged = config.getMaxMethodInvocationsInBatch();
                            version = config.getVersion();
                            // The connection-level configuration is consulted only when zzE is set
                            // and the client is not connecting. A null result drops the record
                            // entirely. A found configuration replaces the timing flag and the
                            // invocation cap, while version and batch period stay from the root
                            // configuration.
                            if (gmsClient.zzE != null && !gmsClient.isConnecting()) {
                                ConnectionTelemetryConfiguration connectionTelemetryConfig = findTelemetryConfig(manager, gmsClient, this.methodKey);
                                if (connectionTelemetryConfig == null) {
                                    return;
                                }
                                z2 = connectionTelemetryConfig.getMethodTimingTelemetryEnabled() && elapsedMillis > 0;
                                maxMethodInvocationsLogged = connectionTelemetryConfig.getMaxMethodInvocationsLogged();
                            }
                        } else {
                            // Defaults when no root configuration exists: version 0, up to 100
                            // invocations per batch, and a 5000 ms batch period.
                            version = 0;
                            maxMethodInvocationsLogged = 100;
                            batchPeriodMillis = 5000;
                        }
                        int statusCode;
                        int connectionErrorCode;
                        // Outcome codes: success gives 0 and 0, and cancellation gives status 100
                        // with connection error -1. An ApiException gives its status code and its
                        // connection result's error code, or -1 when that result is null. Any
                        // other exception gives 101 and -1.
                        if (task.isSuccessful()) {
                            connectionErrorCode = 0;
                            statusCode = 0;
                        } else if (task.isCanceled()) {
                            connectionErrorCode = -1;
                            statusCode = 100;
                        } else {
                            Exception g = task.getException();
                            if (g instanceof ApiException) {
                                Status status = ((ApiException) g).mStatus;
                                int statusCode2 = status.getStatusCode();
                                ConnectionResult result = status.getConnectionResult();
                                statusCode = statusCode2;
                                connectionErrorCode = result == null ? -1 : result.getErrorCode();
                            } else {
                                statusCode = 101;
                                connectionErrorCode = -1;
                            }
                        }
                        long currentTimeMillis;
                        int elapsedRealtimeMillis;
                        // With timing on, elapsedRealtimeMillis is the realtime clock minus
                        // startElapsedMillis, truncated to int; e.g. a start of 1000 and a clock
                        // of 1450 give 450. With timing off, elapsed is -1 and both millisecond
                        // values are zeroed.
                        if (z2) {
                            currentTimeMillis = System.currentTimeMillis();
                            elapsedRealtimeMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
                        } else {
                            elapsedRealtimeMillis = -1;
                            elapsedMillis = 0;
                            currentTimeMillis = 0;
                        }
                        MethodInvocation methodInvocation = new MethodInvocation(this.methodKey, statusCode, connectionErrorCode, elapsedMillis, currentTimeMillis, null, null, i, elapsedRealtimeMillis);
                        InsertCollectionsRunnable collectionsRunnable = new InsertCollectionsRunnable(methodInvocation, version, batchPeriodMillis, maxMethodInvocationsLogged);
                        Handler handler = googleApiManager.zar;
                        handler.sendMessage(handler.obtainMessage(18, collectionsRunnable));
                    }
                }
            }
        }
    }
}
