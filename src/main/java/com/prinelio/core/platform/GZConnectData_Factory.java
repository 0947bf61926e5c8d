package com.prinelio.core.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GZConnectData_Factory implements Factory<GZConnectData> {
    /**
     * Each call builds a new GZConnectData, passing three DoubleCheck wrappers so those
     * dependencies resolve lazily.
     */
    @Override
    public final GZConnectData get() {
        return new GZConnectData(
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null));
    }
}
