package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.content.Intent;
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.registration.AccountRepresentationHelper;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Finds the account of a notification intent: the account representation PendingIntentHelper put in
 * the intent, looked up in the GnpSdk's account storage. An intent without one is the device's (null).
 */
public final class IntentAccountResolver {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final GnpAccountStorage gnpAccountStorage;

  public IntentAccountResolver(GnpAccountStorage gnpAccountStorage) {
    this.gnpAccountStorage = gnpAccountStorage;
  }

  /** The stored account the intent names, or null for the device or an account no longer stored. */
  public GnpAccount getAccount(Intent intent) {
    String encoded = intent.getStringExtra(PendingIntentHelper.EXTRA_ACCOUNT_REPRESENTATION);
    if (encoded == null) {
      return null;
    }
    try {
      return gnpAccountStorage.getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
          AccountRepresentationHelper.fromBase64EncodedAccountRepresentationProto(encoded));
    } catch (GnpAccountNotFoundException | InvalidProtocolBufferException e) {
      logger.atWarning().withCause(e).log("Account of the notification intent not found.");
      return null;
    }
  }
}
