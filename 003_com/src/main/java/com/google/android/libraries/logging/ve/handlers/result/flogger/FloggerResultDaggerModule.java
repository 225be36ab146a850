package com.google.android.libraries.logging.ve.handlers.result.flogger;

import com.google.common.flogger.android.AndroidFluentLogger;

/** Reports logging results and VE errors to the system log. */
public final class FloggerResultDaggerModule {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GIL");

  private FloggerResultDaggerModule() {
  }
}
