/*
 * Declares four abstract subscription operations with no shared state: toggling a subscription
 * from an Activity and View for an application and its app family, reading a library snapshot,
 * adding a pending entry for an account and edition, and sending collected user data. Only
 * addPsvPending returns a future, so callers can track that step's completion.
 */
package com.google.apps.dots.android.modules.server;

import android.accounts.Account;
import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Provides methods for subscription actions.
 */
public abstract class SubscriptionUtil {

  public abstract void toggleSubscription(Activity activity, View shareButton,
      DotsShared$ApplicationSummary parent,
      DotsShared$AppFamilySummary appFamily, String successAction, boolean isLimitedTime);

  public abstract LibrarySnapshot getLibrarySnapshot();

  /**
   * The future has a wildcard type, so callers can wait for it or react to failure but can't use
   * its value.
   */
  public abstract ListenableFuture<?> addPsvPending(Account account, EditionSummary edition);

  public abstract void sendUserData$ar$ds(Account account, DotsShared$AppFamilySummary appFamily, DotsShared$UserDataCollected userData);
}
