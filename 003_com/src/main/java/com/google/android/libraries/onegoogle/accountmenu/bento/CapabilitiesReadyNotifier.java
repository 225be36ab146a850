package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities;

/**
 * Implemented by the application to learn when account capabilities are available.
 */
public interface CapabilitiesReadyNotifier {
  /**
   * Notify application that Capabilities have become available to the application.
   */
  void notifyOnCapabilitiesReady(AccountCapabilities accountCapabilities);
}
