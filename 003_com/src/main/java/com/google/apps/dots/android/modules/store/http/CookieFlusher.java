/*
 * Runnable singleton, shared through INSTANCE, that flushes WebView cookies via CookieManager and
 * logs any exception as severe instead of propagating it.
 */
package com.google.apps.dots.android.modules.store.http;

import android.webkit.CookieManager;

final class CookieFlusher implements Runnable {

  static final Runnable INSTANCE = new CookieFlusher();

  private CookieFlusher() {}

  @Override
  public final void run() {
    try {
      CookieManager.getInstance().flush();
    } catch (Exception e) {
      CookieSyncer.logger.atSevere().withCause(e).log("Unable to sync cookies.");
    }
  }
}
