/*
 * Static helper that writes a BrandManager into the brandManager field of IndoorNavFragment.
 */
package com.prinelio.core.ui.nav;

import com.prinelio.core.util.color.BrandManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IndoorNavFragment_MembersInjector {
  @InjectedFieldSignature("com.prinelio.core.ui.nav.IndoorNavFragment.brandManager")
  public static void injectBrandManager(IndoorNavFragment instance, BrandManager brandManager) {
    // A plain field assignment: it replaces any earlier value and stores a null argument as is.
    instance.brandManager = brandManager;
  }
}
