/*
 * Holds the config, the registration token manager and the target helper for building
 * remove-target requests. The constructor only assigns them to public final fields, so callers
 * read them directly and they cannot be reassigned afterward.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

public final class RemoveTargetRequestBuilder {

  public RemoveTargetRequestBuilder(
      GnpConfig gnpConfig,
      RegistrationTokenManager registrationTokenManager,
      TargetCreatorHelper targetCreatorHelper) {
    this.gnpConfig = gnpConfig;
    this.registrationTokenManager = registrationTokenManager;
    this.targetCreatorHelper = targetCreatorHelper;
  }

  public final GnpConfig gnpConfig;
  public final RegistrationTokenManager registrationTokenManager;
  public final TargetCreatorHelper targetCreatorHelper;
}
