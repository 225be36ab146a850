/*
 * Holds the footer view and its three buttons so the footer updater can reach them. All four
 * references are final and set once in the constructor. The buttons are held separately from the
 * footer view because click wiring targets them directly.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

/** Holds the views of the account menu footer. */
public final class FooterViewBinding {
  public final PolicyFooterView footerView;
  public final com.google.android.material.button.MaterialButton privacyPolicyButton;
  public final com.google.android.material.button.MaterialButton termsOfServiceButton;
  public final com.google.android.material.button.MaterialButton customButton;

  public FooterViewBinding(
      PolicyFooterView footerView,
      com.google.android.material.button.MaterialButton privacyPolicyButton,
      com.google.android.material.button.MaterialButton termsOfServiceButton,
      com.google.android.material.button.MaterialButton customButton) {
    this.footerView = footerView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsOfServiceButton = termsOfServiceButton;
    this.customButton = customButton;
  }
}
