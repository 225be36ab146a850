package com.google.apps.dots.android.modules.subscription;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class SubscriptionUtil {
  public SubscriptionUtil() {
  }

  /**
   * Subscribes without showing any UI. Success or failure is reported only through the returned
   * future.
   */
  public abstract ListenableFuture addSubscriptionNoUi(Account account, EditionSummary editionSummary);

  public abstract LibrarySnapshot getLibrarySnapshot();

  /** Done once the account's library snapshot is valid (the current one, as getLibrarySnapshotFuture). */
  public static ListenableFuture<Void> getLibrarySnapshotWillBeValidFuture(Account account) {
    return Futures.transform(
        com.google.apps.dots.android.modules.inject.NSInject.get(SubscriptionUtil.class)
            .getLibrarySnapshotFuture(false),
        snapshot -> null, com.google.common.util.concurrent.MoreExecutors.directExecutor());
  }

  /** Drops the family's pending subscription verification (the reader declined it). */
  public abstract void removePsvPending(Account account, EditionSummary editionSummary);

  /** Marks the family's subscription verified on the client until the server says so. */
  public abstract void simulatePsvVerified(Account account, Edition edition, String appFamilyId);

  public abstract ListenableFuture removeSubscriptionNoUi(Account account, EditionSummary editionSummary);

  /** Moves a family in the library to just after the pivot family (null: to the front). */
  public abstract void reorderSubscription(Account account, String appFamilyId, String pivotId);

  /**
   * Removes a news source from the library. A purchased one stays until its purchase is
   * cancelled, which the dialog tells the reader instead.
   */
  public static void removeNewsSubscription(Activity activity, Account account,
      EditionSummary editionSummary, boolean purchased) {
    if (purchased) {
      showCancelPurchaseDialog(activity, editionSummary);
    } else {
      NSInject.get(SubscriptionUtil.class).removeSubscriptionNoUi(account, editionSummary);
    }
  }

  /** Moves the news source's family to just after the pivot family (null: to the front). */
  public static void reorderNewsSubscription(Account account, String appFamilyId,
      String pivotAppFamilyId) {
    NSInject.get(SubscriptionUtil.class).reorderSubscription(account, appFamilyId, pivotAppFamilyId);
  }

  /** Tells the reader that a bought edition stays in the library until its purchase is cancelled. */
  public static void showCancelPurchaseDialog(Activity activity, EditionSummary editionSummary) {
    new AlertDialog.Builder(activity)
        .setTitle(editionSummary.appSummary.title_)
        .setMessage(R.string.cancel_purchase_to_remove)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /**
   * The library snapshot as a future (the article blocking manager's purchase state follows it).
   * No file says what the flag changes or when a later snapshot is due: the current one, at once.
   */
  public ListenableFuture<LibrarySnapshot> getLibrarySnapshotFuture(boolean flag) {
    return Futures.immediateFuture(getLibrarySnapshot());
  }

  public abstract void toggleSubscription(Activity activity, View view, DotsShared$ApplicationSummary applicationSummary, DotsShared$AppFamilySummary appFamilySummary, String text, boolean flag, boolean secondFlag, A2Path a2Path, A2Path otherA2Path, Edition edition);

  /**
   * This shorter overload omits the second flag, both A2Path arguments and the edition. Each
   * implementation picks its own handling for them.
   */
  public abstract void toggleSubscription(Activity activity, View view, DotsShared$ApplicationSummary applicationSummary, DotsShared$AppFamilySummary appFamilySummary, String text, boolean flag);

  /** Sends the answers of the user data collection form to the family's publisher. */
  /**
   * Records an edition the store reports paid in the reader's library, ahead of the server's own
   * record of the purchase.
   */
  public abstract ListenableFuture simulateInAppPurchased(
      Account account, EditionSummary editionSummary, boolean isRental);

  public abstract void sendUserData$ar$ds(Account account, DotsShared$AppFamilySummary appFamily, DotsShared$UserDataCollected userData);

  /** Whether the library row's edition was bought in the store (its DK_IS_PURCHASED flag). */
  public static boolean isStorePurchased(Data appListData) {
    return appListData.getAsBoolean(ApplicationList.DK_IS_PURCHASED, false);
  }

  /** Whether the library snapshot counts the edition as bought. */
  public static boolean isStorePurchased(LibrarySnapshot librarySnapshot, Edition edition) {
    return librarySnapshot.isPurchased(edition);
  }

  /** Follows a translated news edition in its own language again, in place of the translation. */
  public abstract ListenableFuture resetNewsSubscriptionTranslation$51666RRD5TJMURR7DHIIUOBGE1PIUP3FEHPIUOBECHP6UQB45TMMUP3LDHIN6BR1CDQ6ITJ9EHSIUJIJ85HN8QBMD5Q7IEQCC5N68SJFD5I2UOB3CDNNARJKECNK2OR3DTQMST1R9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIURBFCHIMOBQ5CHKN8QBFDP9NARBDC5P7IEP9AO______0(Account account, EditionSummary translatedSummary);
}
