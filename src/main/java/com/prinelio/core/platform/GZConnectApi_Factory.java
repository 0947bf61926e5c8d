/*
 * Dagger factory type for GZConnectApi; it keeps no provider fields, so nothing from the graph is
 * stored in it.
 */
package com.prinelio.core.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GZConnectApi_Factory implements Factory<GZConnectApi> {
    @Override
    public final GZConnectApi get() {
        throw null;
    }
}
