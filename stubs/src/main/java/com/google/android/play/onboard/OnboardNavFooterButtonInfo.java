// Stand-in for the Play onboarding library's footer button description: the label, whether the
// button can be pressed, and what a press runs.
package com.google.android.play.onboard;

public class OnboardNavFooterButtonInfo {
  private CharSequence label;
  private boolean enabled = true;
  private Runnable clickRunnable;

  public OnboardNavFooterButtonInfo setLabel(CharSequence label) {
    this.label = label;
    return this;
  }

  public OnboardNavFooterButtonInfo setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public OnboardNavFooterButtonInfo setClickRunnable(Runnable clickRunnable) {
    this.clickRunnable = clickRunnable;
    return this;
  }

  public CharSequence getLabel() {
    return label;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Runnable getClickRunnable() {
    return clickRunnable;
  }
}
