package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

/** A value that is loaded in the background and kept until it is invalidated. */
public interface AsyncProvider<T> {
  /** The loaded value, or absent while none is loaded. */
  Optional getCurrentValue();

  /** The loaded value, loading it first when there is none. */
  ListenableFuture getOrUpdate();

  /** Starts a load when there is neither a value nor a load running. */
  void updateIfNeeded();

  /** Replaces the value. */
  void setValue(Object value);

  /** Drops the value, so the next read loads it again. */
  void invalidate();
}
