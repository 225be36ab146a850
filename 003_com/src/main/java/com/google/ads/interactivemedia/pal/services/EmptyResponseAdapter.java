package com.google.ads.interactivemedia.pal.services;

import android.os.Handler;

import com.google.ads.interactivemedia.pal.utils.Duration;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import java.util.concurrent.ExecutorService;

/**
 * An adapter that always returns {@link Absent#INSTANCE}.
 *
 * <p>This is a no-op implementation that can be used as a default implementation for any service.
 */
public final class EmptyResponseAdapter<T> extends Preloadable<T> {

  public EmptyResponseAdapter(Handler handler, ExecutorService executor) {
    // Loading yields nothing, so a rare 24-hour refresh is enough.
    super(handler, executor, Duration.standardHours(24));
  }

  @Override
  public Optional<T> loadInternal() {
    // The task always succeeds, so getTask never triggers an early reload.
    return Optional.absent();
  }
}
