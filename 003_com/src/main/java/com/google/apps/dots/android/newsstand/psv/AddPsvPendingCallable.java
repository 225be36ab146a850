/*
 * Packages adding an edition to PSV pending, for the account held by an async token, as a Callable
 * that any executor can run.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.concurrent.Callable;

/**
 * A {@code Callable} implementation that adds an edition to PSV Pending.
 */
final class AddPsvPendingCallable implements Callable<Object> {
  private final AsyncToken asyncToken;
  private final EditionSummary editionSummary;

  @Override
  public Object call() {
    // The token's account is read when call runs, and addPsvPending's result is returned as is.
    return NSDepend.subscriptionUtil().addPsvPending(asyncToken.account, editionSummary);
  }

  AddPsvPendingCallable(AsyncToken asyncToken, EditionSummary editionSummary) {
    this.asyncToken = asyncToken;
    this.editionSummary = editionSummary;
  }
}
