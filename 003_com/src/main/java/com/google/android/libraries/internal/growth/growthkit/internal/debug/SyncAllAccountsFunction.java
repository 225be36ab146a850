/*
 * Gates a blocking account sync on a Boolean from an earlier step: false returns false without
 * syncing, while true obtains the sync adapter from the receiver, waits on its future and unwraps
 * the GnpResult.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.common.base.Function;
import com.google.notifications.frontend.data.common.FetchReason;

/** Syncs all accounts when the input is true and returns whether the sync succeeded. */
final class SyncAllAccountsFunction implements Function {
  final TestingToolsBroadcastReceiver receiver;

  SyncAllAccountsFunction(TestingToolsBroadcastReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final Object apply(Object input) {
    // A null input throws NullPointerException here, outside the try.
    boolean bool = ((Boolean) input).booleanValue();
    TestingToolsBroadcastReceiver receiver = this.receiver;
    if (!bool) {
      return false;
    }
    // Any Exception, from the wait or from getOrThrow on a failed result, is logged as a warning
    // and turned into false instead of propagating.
    try {
      ((GnpResult) ((PromotionSyncFutureAdapterImpl) receiver.promotionSync.get())
              .syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON)
              .get())
          .getOrThrow();
      return true;
    } catch (Exception e) {
      TestingToolsBroadcastReceiver.logger.atWarning().withCause(e).log("Failed to sync");
      return false;
    }
  }
}
