/*
 * Field injection for IndoorMapWindowFragment: injectBrandManager writes the given BrandManager
 * straight into the fragment's brandManager field, the field that @InjectedFieldSignature names.
 */
package com.prinelio.core.ui.indoor.window;

import com.prinelio.core.util.color.BrandManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IndoorMapWindowFragment_MembersInjector implements MembersInjector<IndoorMapWindowFragment> {
  @Override
  public void injectMembers(IndoorMapWindowFragment instance) {
    throw null;
  }

  @InjectedFieldSignature("com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment.brandManager")
  public static void injectBrandManager(IndoorMapWindowFragment instance, BrandManager brandManager) {
    // The direct assignment needs brandManager to be non-private, because this class reaches it
    // only as another class in the same package.
    instance.brandManager = brandManager;
  }
}
