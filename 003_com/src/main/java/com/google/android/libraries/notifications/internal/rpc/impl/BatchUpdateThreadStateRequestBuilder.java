/*
 * Keeps the config and target helper for building batched thread-state update requests; the
 * constructor only stores them in public final fields that callers read directly.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.common.flogger.android.AndroidFluentLogger;

public final class BatchUpdateThreadStateRequestBuilder {

  public final GnpConfig gnpConfig;
  public final TargetCreatorHelper targetCreatorHelper;

  public BatchUpdateThreadStateRequestBuilder(GnpConfig gnpConfig,
      TargetCreatorHelper targetCreatorHelper) {
    this.gnpConfig = gnpConfig;
    this.targetCreatorHelper = targetCreatorHelper;
  }

  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
}
