/*
 * A fixed RingContent: the constructor stores the description, drawable factory, shown callback
 * and priority, and each accessor returns its stored value.
 */
package com.google.android.libraries.onegoogle.account.disc;

/** Value class of {@link RingContent}. */
public final class AutoValue_RingContent extends RingContent {
  private final String contentDescription;
  private final RingDrawableFactory ringDrawableFactory;
  private final Runnable onRingShown;
  private final int priority;

  /**
   * Nothing is checked here; RingContent allows a null description and a null onRingShown, and
   * this class stores either as null without substitution.
   */
  public AutoValue_RingContent(String contentDescription, RingDrawableFactory ringDrawableFactory,
      Runnable onRingShown, int priority) {
    this.contentDescription = contentDescription;
    this.ringDrawableFactory = ringDrawableFactory;
    this.onRingShown = onRingShown;
    this.priority = priority;
  }

  @Override
  public String contentDescription() {
    return contentDescription;
  }

  @Override
  public RingDrawableFactory ringDrawableFactory() {
    return ringDrawableFactory;
  }

  @Override
  public Runnable onRingShown() {
    return onRingShown;
  }

  @Override
  public int priority() {
    return priority;
  }
}
