/*
 * Builds a centered horizontal row of two borderless link buttons split by a bullet, and forwards
 * their clicks with the current account to the click handlers given by initialize. Until
 * initialize is called, clicks do nothing. setAccount may be called before or after initialize,
 * since each click reads the account field at that moment.
 */
package com.google.android.libraries.onegoogle.account.policyfooter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;

/** The footer of the account menu: links to the privacy policy and the terms of service. */
public final class PolicyFooterView<T> extends LinearLayout {
  private final Button privacyPolicyButton;
  private final Button termsOfServiceButton;
  private PolicyFooterDefaultClickHandlers clickHandlers;
  private T account;

  public PolicyFooterView(Context context) {
    this(context, null);
  }

  public PolicyFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    // Children are added in this order, so the row reads privacy policy, bullet, terms of service
    // from the start edge.
    privacyPolicyButton = newLink(context, R.id.og_privacy_policy_button, R.string.og_privacy_policy);
    TextView separator = new TextView(context);
    separator.setText("\u2022");
    termsOfServiceButton = newLink(context, R.id.og_terms_of_service_button, R.string.og_terms_of_service);
    addView(privacyPolicyButton);
    addView(separator);
    addView(termsOfServiceButton);
    privacyPolicyButton.setOnClickListener(v -> {
      if (clickHandlers != null) {
        clickHandlers.privacyPolicyClicked(v, account);
      }
    });
    termsOfServiceButton.setOnClickListener(v -> {
      if (clickHandlers != null) {
        clickHandlers.termsOfServiceClicked(v, account);
      }
    });
  }

  /**
   * Passing borderlessButtonStyle as the default style attribute gives a flat, text-like button,
   * and turning off all caps keeps the string's own casing.
   */
  private static Button newLink(Context context, int id, int text) {
    Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
    button.setId(id);
    button.setText(text);
    button.setAllCaps(false);
    return button;
  }

  public void initialize(PolicyFooterDefaultClickHandlers clickHandlers) {
    this.clickHandlers = clickHandlers;
  }

  public void setAccount(T account) {
    this.account = account;
  }
}
