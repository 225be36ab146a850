/*
 * Adapts a GdiListener callback to the subscription check. The listener and verification data
 * captured at construction are paired into a GdiResultCompletion each time a result code arrives.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.android.modules.gdi.GdiListener;

/** Hands the account linking result to the subscription check's completion. */
public final class SwgPsvClient$$ExternalSyntheticLambda0 implements GdiListener {
  private final SwgPsvClient$Listener listener;
  private final SubscriptionVerificationData data;

  public SwgPsvClient$$ExternalSyntheticLambda0(
      SwgPsvClient$Listener listener, SubscriptionVerificationData data) {
    this.listener = listener;
    this.data = data;
  }

  @Override
  public final void onComplete$ar$edu(int resultCode) {
    // Builds a fresh completion per callback, so no state carries over between calls.
    new GdiResultCompletion(listener, data).onComplete(resultCode);
  }
}
