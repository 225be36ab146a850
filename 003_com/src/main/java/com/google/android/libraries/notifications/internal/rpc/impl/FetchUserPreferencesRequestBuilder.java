/*
 * Builder whose constructor takes a config and a target helper but stores neither, so it holds no
 * state.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

public final class FetchUserPreferencesRequestBuilder {

  public FetchUserPreferencesRequestBuilder(
      GnpConfig config, TargetCreatorHelper targetCreatorHelper) {
  }
}
