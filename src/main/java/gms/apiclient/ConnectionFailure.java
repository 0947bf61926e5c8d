package gms.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Pairs a connection result with an error code; a null result is rejected by Preconditions.checkNotNull.
 */
public final class ConnectionFailure {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
        Preconditions.checkNotNull(connectionResult);
    }
}
