/*
 * Turns the policy footer's two clicks into a browser view of a fixed policy page: each click
 * method passes its URL to open, which starts an ACTION_VIEW intent from the clicked view's
 * context.
 */
package com.google.android.libraries.onegoogle.account.policyfooter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.common.base.Optional;

/** Opens Google's privacy policy and terms of service in the browser. */
public final class PolicyFooterDefaultClickHandlers {
  static final String PRIVACY_POLICY_URL = "https://policies.google.com/privacy";
  static final String TERMS_OF_SERVICE_URL = "https://policies.google.com/terms";

  private final AccountConverter accountConverter;

  public PolicyFooterDefaultClickHandlers(AccountConverter accountConverter, Optional customOverride,
      Optional appIdentifier) {
    this.accountConverter = accountConverter;
  }

  public void privacyPolicyClicked(View view, Object account) {
    open(view, PRIVACY_POLICY_URL);
  }

  public void termsOfServiceClicked(View view, Object account) {
    open(view, TERMS_OF_SERVICE_URL);
  }

  private static void open(View view, String url) {
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the view's context is not an Activity,
    // such as an application context, where Android otherwise refuses the start.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      view.getContext().startActivity(intent);
    } catch (ActivityNotFoundException noBrowser) {
      // No browser on the device: the link does nothing.
    }
  }
}
