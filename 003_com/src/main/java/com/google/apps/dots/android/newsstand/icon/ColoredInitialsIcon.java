package com.google.apps.dots.android.newsstand.icon;

import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.newsstand.widget.RoundTopicLogo;

/**
 * An {@link IconSource} representing a {@link RoundTopicLogo} whose content is the initials of a title and whose
 * background color has been explicitly set.
 */
public class ColoredInitialsIcon implements IconSource<RoundTopicLogo> {
  private String initials;
  private int color;

  public ColoredInitialsIcon(String title, int color) {
    initials = StringUtil.getInitials(title);
    this.color = color;
  }

  public void apply(final RoundTopicLogo view) {
    // Uses the view's current size. Before layout getWidth and getHeight return 0, so no minimum
    // size is enforced then.
    apply(view, view.getWidth(), view.getHeight());
  }

  public void apply(final RoundTopicLogo view, int width, int height) {
    view.setMinimumWidth(width);
    view.setMinimumHeight(height);
    view.setInitials(initials);
    view.setBackgroundColor(color);
  }
}
