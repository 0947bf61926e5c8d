/*
 * Dagger factory type for ClientSettingsViewModel; it holds no provider fields and takes no
 * constructor arguments, so nothing from the graph is stored in it.
 */
package com.prinelio.core.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClientSettingsViewModel_Factory implements Factory<ClientSettingsViewModel> {
    @Override
    public final ClientSettingsViewModel get() {
        DoubleCheck.lazy(null);
        throw null;
    }
}
