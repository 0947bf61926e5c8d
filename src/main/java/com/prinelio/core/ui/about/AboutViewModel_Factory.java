package com.prinelio.core.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
    @Override
    public final AboutViewModel get() {
        // A new AboutViewModel is created per call; its four arguments are DoubleCheck wrappers,
        // so each resolves once.
        return new AboutViewModel(
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null),
            DoubleCheck.lazy(null));
    }
}
