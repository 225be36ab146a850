package com.google.android.libraries.onegoogle.accountmenu.features;

/** What the policy footer of the account menu shows besides the privacy and terms links. */
public class PolicyFooterCustomizer {
  public boolean showCustomButton() {
    return false;
  }
}
