/*
 * Runs a click in the order availability check, pre-runnable, log, wrapped listener,
 * post-runnable, each read from the builder at click time.
 */
package com.google.android.libraries.onegoogle.common;

import android.view.View;

/** The listener an {@link OnClickListenerBuilder} builds. */
public final class OnClickListenerBuilder$1 implements View.OnClickListener {
  private final OnClickListenerBuilder<?> builder;

  public OnClickListenerBuilder$1(OnClickListenerBuilder<?> builder) {
    this.builder = builder;
  }

  @Override
  public void onClick(View view) {
    // A refused click returns before the pre-runnable, so nothing runs.
    if (!builder.isAvailable()) {
      return;
    }
    if (builder.preRunnable != null) {
      builder.preRunnable.run();
    }
    // Logs only when both a logger and a category were given.
    if (builder.logger != null && builder.eventCategory != null) {
      builder.logger.logEvent(builder.eventCategory);
    }
    builder.onClickListener.onClick(view);
    if (builder.postRunnable != null) {
      builder.postRunnable.run();
    }
  }
}
