package com.google.android.libraries.onegoogle.common;

import android.view.View;
import com.google.common.base.Optional;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

/**
 * Wraps a click listener: the pre-runnable (for example blocking further clicks), an optional
 * log of the click, the listener itself unless an availability check refuses, then the
 * post-runnable (for example closing the menu).
 */
public final class OnClickListenerBuilder<T> implements OnClickListenerBuilderNames {
  public final View.OnClickListener onClickListener;
  public Runnable preRunnable;
  public Runnable postRunnable;
  /** When present, a {@code Supplier<Boolean>}-like check; a refused click runs nothing. */
  public Optional availabilityChecker = Optional.absent();
  public OnClickListenerBuilder$Logger<T> logger;
  public OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory;

  public OnClickListenerBuilder(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /** Logs the event (for the account selected at click time) before the click runs. */
  public OnClickListenerBuilder<T> withPreLogging(
      OnClickListenerBuilder$Logger<T> logger, OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory) {
    this.logger = logger;
    this.eventCategory = eventCategory;
    return this;
  }

  public void withPreLogging$ar$ds(
      OnClickListenerBuilder$Logger<T> logger, OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory) {
    withPreLogging(logger, eventCategory);
  }

  public View.OnClickListener build() {
    return new OnClickListenerBuilder$1(this);
  }

  /** Whether the click may run: true unless the availability check says no. */
  final boolean isAvailable() {
    if (!availabilityChecker.isPresent()) {
      return true;
    }
    Object checker = availabilityChecker.get();
    if (checker instanceof com.google.common.base.Supplier) {
      return !Boolean.FALSE.equals(((com.google.common.base.Supplier) checker).get());
    }
    if (checker instanceof java.util.function.Supplier) {
      return !Boolean.FALSE.equals(((java.util.function.Supplier) checker).get());
    }
    return true;
  }
}
