/*
 * Defers one SubscriptionUtil call until the Callable runs. The token and summary are captured at
 * construction, but SubscriptionUtil is only looked up through NSInject inside call.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.SubscriptionUtil;
import java.util.concurrent.Callable;

/** Records the edition as waiting for its PSV verification, for the token's account. */
public final class PsvUtil$$ExternalSyntheticLambda1 implements Callable {
  private final AsyncToken token;
  private final EditionSummary summary;

  public PsvUtil$$ExternalSyntheticLambda1(AsyncToken token, EditionSummary summary) {
    this.token = token;
    this.summary = summary;
  }

  @Override
  public final Object call() {
    // Returns whatever addPsvPending returns. The account is read off the token when call runs,
    // not when the lambda is built.
    return NSInject.get(SubscriptionUtil.class).addPsvPending(token.account, summary);
  }
}
