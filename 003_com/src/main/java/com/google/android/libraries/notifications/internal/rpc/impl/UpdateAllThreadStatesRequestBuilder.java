package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

/**
 * The builder of update-all-thread-states requests, as the RPC helper's factory makes it. Like the
 * count request's builder, nothing reads its arguments, so it keeps none.
 */
public final class UpdateAllThreadStatesRequestBuilder {

  public UpdateAllThreadStatesRequestBuilder(GnpConfig gnpConfig,
      TargetCreatorHelper targetCreatorHelper) {
  }
}
