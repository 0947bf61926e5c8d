/*
 * Empty final class carrying Dagger's @DaggerGenerated and @IdentifierNameString annotations, with
 * no fields or methods.
 */
package com.prinelio.core.ui.search.filter.site;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SiteFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
