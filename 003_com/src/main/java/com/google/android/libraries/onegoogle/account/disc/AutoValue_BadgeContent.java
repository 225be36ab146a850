/*
 * A fixed BadgeContent: the constructor stores the drawable, description and priority, and each
 * accessor returns its stored value unchanged.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;

/** Value class of {@link BadgeContent}. */
public final class AutoValue_BadgeContent<T> extends BadgeContent<T> {
  private final Drawable drawable;
  private final String contentDescription;
  private final int priority;

  /**
   * No argument is checked, so a null drawable or description is stored and later returned as
   * null.
   */
  public AutoValue_BadgeContent(Drawable drawable, String contentDescription, int priority) {
    this.drawable = drawable;
    this.contentDescription = contentDescription;
    this.priority = priority;
  }

  @Override
  public Drawable drawable() {
    return drawable;
  }

  @Override
  public String contentDescription() {
    return contentDescription;
  }

  @Override
  public int priority() {
    return priority;
  }
}
