/*
 * Reports a click on one of the two buttons of the PSV Required dialog for an article. The chosen
 * button picks the action string, while the A2 side is the same click event in the current session
 * for both buttons.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.common.base.Preconditions;

/**
 * Analytics event fired when the user clicks the verify or declined buttons on the PSV Required
 * dialog
 */
public final class PsvRequiredDialogButtonClickEvent extends ArticleBlockingDialogEvent {

  public static enum PsvRequiredDialogButton {
    VERIFY, DECLINE
  }

  private final PsvRequiredDialogButton button;

  public PsvRequiredDialogButtonClickEvent(Article article, PsvRequiredDialogButton button) {
    super(article);
    // A null button is rejected here, so the switch in getAnalyticsEventAction never sees null.
    this.button = Preconditions.checkNotNull(button);
  }

  @Override
  protected String getAnalyticsEventAction() {
    switch (button) {
      case VERIFY:
        return "PSV Card Verify Click";
      case DECLINE:
        return "PSV Card Declined Click";
      default:
        // Reached only if a constant is added to the enum without a matching case here.
        throw new IllegalStateException("Unknown Psv Dialog Button Type");
    }
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
