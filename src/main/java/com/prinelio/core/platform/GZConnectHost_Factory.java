package com.prinelio.core.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GZConnectHost_Factory implements Factory<GZConnectHost> {
    @Override
    public final GZConnectHost get() {
        // Each call returns a new GZConnectHost; both arguments are DoubleCheck wrappers, resolved
        // on first use.
        return new GZConnectHost(
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null));
    }
}
