package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.common.base.Function;
import com.google.notifications.frontend.data.common.RegistrationReason;

import java.util.List;

/**
 * Part of the RegistrationHandler: the step the asynchronous registration sync
 * runs on the stored accounts (as ChimeRegistrationSyncerImpl's synchronous path does): every account whose
 * registration status is 1, 2 or 3 is registered again for the given reason.
 */
public final class RegistrationHandler$$ExternalSyntheticLambda0 implements Function {
  public final RegistrationHandler f$0;
  public final RegistrationReason f$1;

  public RegistrationHandler$$ExternalSyntheticLambda0(RegistrationHandler registrationHandler, RegistrationReason reason) {
    this.f$0 = registrationHandler;
    this.f$1 = reason;
  }

  @Override
  public final Object apply(Object result) {
    List accounts = (List) ((GnpResult) result).getOrThrow();
    for (GnpAccount account : (List<GnpAccount>) accounts) {
      int status = account.getRegistrationStatus();
      if (status == 1 || status == 2 || status == 3) {
        f$0.register$ar$ds$9a193326_0(account.getAccountSpecificId(), f$1);
      }
    }
    return null;
  }
}
