package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Provides the data needed by {@link PsvChallengeDialog}.
 */
public interface PsvChallengeDialogController {

  /**
   * Loads the initial data.
   */
  void loadInitialData(AsyncToken token, FutureCallback<Object> callback);

  /**
   * Returns whether the initial data has finished loading.
   */
  boolean dataLoaded();

  /**
   * Returns data about the site publisher for display.
   */
  CharSequence getSitePublisherMessage(Resources res);

  /**
   * Returns data about the user's reading history for display.
   */
  CharSequence getReadingHistoryMessage(Resources res);

  /**
   * Returns the message to display in the primary body on failure.
   */
  String getPrimaryBodyFailureText(Resources res);

  /**
   * Returns the message to display in the secondary body on failure.
   */
  CharSequence getSecondaryBodyFailureText(Resources res);

  /**
   * Returns whether to show an interstitial with information about the PSV challenge.
   */
  boolean shouldShowInterstitial();

  /**
   * Takes intent from PSV challenge activity and returns true iff it corresponds to a failure.
   */
  boolean isPsvFailureResult(Intent intent);

  /**
   * Starts the PSV challenge activity.
   */
  void beginPsvChallengeActivity$ar$ds(Fragment target, Activity activity);

  /**
   * Called when the dialog starts.
   */
  void onDialogStart(NSDialogFragment dialog);

  /**
   * Called when the dialog stops.
   */
  void onDialogStop(NSDialogFragment dialog);

  /**
   * Pretends that the PSV challenge succeeded.
   */
  void simulatePsvVerified(AsyncScope scope);

  /**
   * Returns the PSV data.
   */
  PsvData getPsvData();
}
