package com.google.android.libraries.notifications.platform.internal.config;

import com.google.common.flogger.android.AndroidFluentLogger;

/** The configuration bindings of the GnpSdk; holds their logger. */
public final class GnpConfigModule {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private GnpConfigModule() {}
}
