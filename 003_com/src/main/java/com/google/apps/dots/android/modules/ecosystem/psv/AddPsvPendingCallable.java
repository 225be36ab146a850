/*
 * Wraps one call to SubscriptionUtil.addPsvPending in a Callable so the work can be handed to code
 * that runs Callables; the token supplies the account and the summary names the edition.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;

import java.util.concurrent.Callable;

/** Calls SubscriptionUtil.addPsvPending */
public final class AddPsvPendingCallable implements Callable {
  private final EditionSummary summary;
  private final AsyncToken token;

  @Override
  public final Object call() {
    // SubscriptionUtil is looked up when call runs, not at construction, and whatever
    // addPsvPending returns is passed straight back.
    return NSInject.get(SubscriptionUtil.class).addPsvPending(token.account, summary);
  }

  public AddPsvPendingCallable(AsyncToken asyncToken, EditionSummary editionSummary) {
    token = asyncToken;
    summary = editionSummary;
  }
}
