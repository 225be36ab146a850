package com.google.apps.dots.android.modules.widgets.toast;

/** Short messages that tell the user why something they asked for did not happen. */
public interface ErrorToasts {
  void notifyUserOfAccountProblem();

  void notifyUserOfBadShareLink();

  void notifyUserOfContentNotAvailableOffline();

  void notifyUserOfRequiredUpgrade();

  /** The action needs a network connection. */
  void notifyUserOfNecessityToBeOnline();

  void notifyUserOfSignInNecessaryToSubscribe$ar$ds(String message);

  /** A download waits: for a connection, or for Wi-Fi on a metered one. */
  void notifyUserOfDownloadLater();
}
