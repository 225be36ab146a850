/*
 * Holds the config and target-creation helper that building a set-user-preference request needs,
 * and rejects null for either when the builder is constructed.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

public final class SetUserPreferenceRequestBuilder {
   public final GnpConfig gnpConfig;
   public final TargetCreatorHelper targetCreatorHelper;

   public SetUserPreferenceRequestBuilder(GnpConfig gnpConfig, TargetCreatorHelper targetCreatorHelper) {
      // getClass() on a null argument throws NullPointerException, so a null config or helper
      // fails here before any field is assigned.
      gnpConfig.getClass();
      targetCreatorHelper.getClass();
      this.gnpConfig = gnpConfig;
      this.targetCreatorHelper = targetCreatorHelper;
   }
}
