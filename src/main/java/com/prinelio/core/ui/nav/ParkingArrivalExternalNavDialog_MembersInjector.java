/*
 * Static helper that stores an ActionHandler in the actionHandler field of
 * ParkingArrivalExternalNavDialog.
 */
package com.prinelio.core.ui.nav;

import com.prinelio.core.util.navigation.ActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParkingArrivalExternalNavDialog_MembersInjector {
  @InjectedFieldSignature("com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog.actionHandler")
  public static void injectActionHandler(ParkingArrivalExternalNavDialog instance,
      ActionHandler actionHandler) {
    // A plain assignment that overwrites any earlier handler; a null argument is stored as is.
    instance.actionHandler = actionHandler;
  }
}
