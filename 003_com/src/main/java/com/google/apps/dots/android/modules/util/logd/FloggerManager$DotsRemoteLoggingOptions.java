package com.google.apps.dots.android.modules.util.logd;

/** The remote-logging options FloggerManager hands the client-logging backend: it holds the manager. */
final class FloggerManager$DotsRemoteLoggingOptions {
  final FloggerManager floggerManager;

  FloggerManager$DotsRemoteLoggingOptions(FloggerManager floggerManager) {
    this.floggerManager = floggerManager;
  }
}
