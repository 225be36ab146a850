package com.google.android.libraries.onegoogle.owners.mdi;

/** Notifier that the account list has changed. */
public interface AccountListChangedNotifier {
  /** Register for updates. */
  void register();

  /** Unregister for updates. */
  void unregister();
}
