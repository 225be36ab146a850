/*
 * A Supplier that returns the captured FixedThreadPool's toString(). The text is computed again on
 * each get() rather than once at construction.
 */
package com.google.android.libraries.concurrent;

import com.google.common.labs.concurrent.FixedThreadPool;

import java.util.function.Supplier;

/** Describes the background pool in a monitoring alert. */
public final class AndroidExecutorsModule$$ExternalSyntheticLambda4 implements Supplier<String> {
  public final FixedThreadPool f$0;

  public AndroidExecutorsModule$$ExternalSyntheticLambda4(FixedThreadPool pool) {
    this.f$0 = pool;
  }

  @Override
  public final String get() {
    return f$0.toString();
  }
}
