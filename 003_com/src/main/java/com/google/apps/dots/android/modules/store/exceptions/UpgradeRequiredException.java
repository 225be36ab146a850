package com.google.apps.dots.android.modules.store.exceptions;

/** The server no longer serves this version of the app. */
public class UpgradeRequiredException extends SyncException {
  public UpgradeRequiredException() {
    super("Upgrade required");
  }
}
