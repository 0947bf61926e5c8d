/*
 * Declares the Dagger Factory for MediaViewModel, whose get() Dagger calls whenever it needs an
 * instance.
 */
package com.prinelio.core.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    throw null;
  }
}
