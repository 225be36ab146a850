/*
 * Wraps a blocking account lookup as a Callable. The auth util is read from the given
 * GcoreG1Membership only when call() runs.
 */
package com.google.android.libraries.subscriptions.membership;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthException;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable that returns the Google accounts on this device that have Google One enabled.
 */
public final class GcoreG1Membership$$Lambda$0 implements Callable {

  private final GcoreG1Membership membership;

  public GcoreG1Membership$$Lambda$0(GcoreG1Membership membership) {
    this.membership = membership;
  }

  @Override
  public final Object call() throws GcoreGoogleAuthException, IOException {
    // Asks for accounts of type com.google that have the Google One feature and copies them into
    // an immutable list; auth and I/O failures reach the caller.
    return ImmutableList.copyOf(
        membership.googleAuthUtil.getAccounts(
            "com.google", new String[] {GcoreG1Membership.FEATURE_GOOGLE_ONE}));
  }
}
