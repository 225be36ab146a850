/*
 * Builder whose constructor accepts a config and a target helper but stores neither, so its
 * instances carry no state.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

public final class CountThreadsRequestBuilder {

  public CountThreadsRequestBuilder(GnpConfig gnpConfig,
      TargetCreatorHelper targetCreatorHelper) {
  }

}
