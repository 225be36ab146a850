package com.google.android.libraries.subscriptions.membership;

import com.google.android.gsf.GoogleLoginServiceConstants;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Gcore implementation of {@link G1Membership}.
 */
public final class GcoreG1Membership implements G1Membership {

  /**
   * GoogleLoginService feature identifier.
   *
   * <p>Used to only fetch accounts with Google One enabled.
   */
  public static final String FEATURE_GOOGLE_ONE =
      GoogleLoginServiceConstants.featureForService("googleone");

  /**
   * Read directly by GcoreG1Membership$$Lambda$0, which lists this device's Google One accounts.
   */
  public final GcoreGoogleAuthUtil googleAuthUtil;
  public final ListeningExecutorService executor;

  /**
   * Both arguments are stored as given, with no null checks.
   */
  public GcoreG1Membership(GcoreGoogleAuthUtil googleAuthUtil, ListeningExecutorService executor) {
    this.googleAuthUtil = googleAuthUtil;
    this.executor = executor;
  }
}
