/*
 * An empty class with no members, marked only by @IdentifierNameString and @DaggerGenerated.
 */
package com.prinelio.core.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
