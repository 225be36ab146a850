/*
 * Frame that shows a progress bar and, when an injected flag allows, a message with it. On each
 * attach the bar is shown at once if the message is enabled; otherwise it is made invisible and a
 * runnable is posted on the bar for 500 ms later, which detaching cancels. Layout picks the
 * message text by the view's width.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.bind.widget.TransparentFrameLayout;

import unnamed.DelayedShowRunnable;
import unnamed.EventBus;
import com.google.apps.dots.android.modules.inject.NSInject;

public class ProgressSpinner extends TransparentFrameLayout {
  private TextView messageView;
  public ProgressBar progressBar;

  private final Runnable delayedShowRunnable = new DelayedShowRunnable(this);

  /**
   * Callbacks are removed from the bar because that is the view the runnable is posted on; before
   * inflation finishes the bar is null and there is nothing to cancel.
   */
  private void cancelDelayedShow() {
    if (progressBar != null) {
      progressBar.removeCallbacks(delayedShowRunnable);
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Cancelling first keeps a re-attach from leaving two delayed runnables queued.
    cancelDelayedShow();
    if (progressBar == null || messageView == null) {
      return;
    }
    boolean messageEnabled = NSInject.get(EventBus.class).messageEnabled;
    messageView.setVisibility(messageEnabled ? View.VISIBLE : View.GONE);
    // Otherwise reveal the spinner only after a short delay.
    if (messageEnabled) {
      progressBar.setVisibility(VISIBLE);
    } else {
      progressBar.setVisibility(INVISIBLE);
      progressBar.postDelayed(delayedShowRunnable, 500);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    cancelDelayedShow();
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    progressBar = (ProgressBar) findViewById(R.id.progressBar);
    messageView = (TextView) findViewById(R.id.message);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (messageView == null || messageView.getVisibility() != VISIBLE) {
      return;
    }
    int maxWidthForLongMessage = getResources().getDimensionPixelSize(
        2131167413);
    // A width at or above the dimension picks the first string and a narrower one the second, e.g.
    // a 300 px limit and a 320 px width pick the first.
    messageView.setText(getWidth() >= maxWidthForLongMessage
        ? 2131952246 : 2131952247);
  }

  public ProgressSpinner(Context context) {
    super(context);
  }

  public ProgressSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProgressSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
