/*
 * Dagger factory for DateTimeUtil, typed as Factory<DateTimeUtil>; it takes no constructor
 * arguments and holds no dependency providers.
 */
package com.prinelio.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DateTimeUtil_Factory implements Factory<DateTimeUtil> {
  @Override
  public DateTimeUtil get() {
    throw null;
  }
}
