/*
 * A FrameLayout that forwards its draw and window attach and detach callbacks to one
 * OnCardSeenHelper bound to this view. It also passes listener registration by tag to the same
 * helper, so the helper can judge when the card has been seen.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.SupportsOnCardSeenListener;

/** Simple FrameLayout implementation of {@link SupportsOnCardSeenListener}. */
public class OnCardSeenClient extends FrameLayout implements SupportsOnCardSeenListener {

  private final OnCardSeenHelper onCardSeenHelper;

  public OnCardSeenClient(Context context) {
    super(context);

    onCardSeenHelper = new OnCardSeenHelper(this);
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);

    // Runs after super.draw, so each frame the view draws may schedule an area check.
    onCardSeenHelper.maybeScheduleAreaTest();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The helper is notified after the framework's own attach handling, and detach follows the
    // same order.
    onCardSeenHelper.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onCardSeenHelper.onDetachedFromWindow();
  }

  @Override
  public final void registerOnCardSeenListener(String tag, OnCardSeenListener listener) {
    onCardSeenHelper.registerOnCardSeenListener(tag, listener);
  }

  @Override
  public final void unregisterOnCardSeenListener(String tag) {
    onCardSeenHelper.unregisterOnCardSeenListener(tag);
  }
}
