// The material animation library's spring listener: told of each value the spring takes.
package com.google.android.libraries.material.animation;

/** Listens to a {@link Spring}; every hook does nothing unless overridden. */
public abstract class SpringListenerAdapter {
  /** The spring moved to {@code value}. */
  public void onUpdate$ar$ds$694842c1_0(double value) {}
}
