package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.android.libraries.onegoogle.account.api.AccountClickListener;

/**
 * What the policy footer's links do: each listener is called with the clicked view and the
 * identifier of the account the menu shows.
 */
public final class PolicyFooterData {
  public final AccountClickListener privacyPolicyClickListener;
  public final AccountClickListener termsOfServiceClickListener;

  public PolicyFooterData(
      AccountClickListener privacyPolicyClickListener,
      AccountClickListener termsOfServiceClickListener) {
    this.privacyPolicyClickListener = privacyPolicyClickListener;
    this.termsOfServiceClickListener = termsOfServiceClickListener;
  }
}
