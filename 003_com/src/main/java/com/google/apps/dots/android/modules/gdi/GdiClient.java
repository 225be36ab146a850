package com.google.apps.dots.android.modules.gdi;

import com.google.android.libraries.accountlinking.AccountLinkingException;
import com.google.common.flogger.GoogleLogger;

/**
 * Runs the account linking (GDI) side of a publisher subscription check and reports its end to a
 * {@link GdiListener}: 3 when the reader's account is linked (the link status is then read from the
 * server), 2 when it is not or the linking failed.
 */
public final class GdiClient {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** The check or the linking failed: the listener hears that no link stands. */
  public static void handleFailure$ar$class_merging(
      Throwable failure, GdiListener listener, Object unused) {
    logger.atWarning().withCause(failure).log("Account linking failed");
    listener.onComplete$ar$edu(2);
  }
}
