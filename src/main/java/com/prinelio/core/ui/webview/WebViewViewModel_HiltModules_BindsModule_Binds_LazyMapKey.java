/*
 * Memberless class carrying the Dagger-generated and identifier-name-string annotations, with no
 * fields or methods.
 */
package com.prinelio.core.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
