/*
 * Dagger factory for WebViewViewModel, typed as Factory<WebViewViewModel>; it takes no constructor
 * arguments and holds no dependency providers, so get() draws on no other bindings.
 */
package com.prinelio.core.ui.webview;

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
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    throw null;
  }
}
