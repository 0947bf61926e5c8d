/*
 * Static helpers that assign injected values straight into BaseActivity's fields during member
 * injection, one method per field. The action handler and brand manager arrive as ready instances,
 * and the methods do not depend on each other's order.
 */
package com.prinelio.core.ui.base;

import com.prinelio.core.platform.GZConnectHost;
import com.prinelio.core.util.color.BrandManager;
import com.prinelio.core.util.navigation.ActionHandler;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector {

  /**
   * Stores the Lazy itself, so GZConnectHost is created only when the activity first calls get()
   * on it.
   */
  @InjectedFieldSignature("com.prinelio.core.ui.base.BaseActivity.gzConnectHost")
  public static void injectGzConnectHost(BaseActivity instance, Lazy<GZConnectHost> gzConnectHost) {
    instance.gzConnectHost = gzConnectHost;
  }

  @InjectedFieldSignature("com.prinelio.core.ui.base.BaseActivity.actionHandler")
  public static void injectActionHandler(BaseActivity instance, ActionHandler actionHandler) {
    instance.actionHandler = actionHandler;
  }

  @InjectedFieldSignature("com.prinelio.core.ui.base.BaseActivity.brandManager")
  public static void injectBrandManager(BaseActivity instance, BrandManager brandManager) {
    instance.brandManager = brandManager;
  }
}
