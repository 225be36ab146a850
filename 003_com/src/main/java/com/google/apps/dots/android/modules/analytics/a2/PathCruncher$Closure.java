package com.google.apps.dots.android.modules.analytics.a2;

/**
 * The closure of one original element (the element with its parent and sync-node chains), as a
 * map key of the cruncher: equal closures are crunched into one element.
 */
final class PathCruncher$Closure {
  final PathCruncher this$0;
  public final int originalPosition;

  PathCruncher$Closure(PathCruncher cruncher, int originalPosition) {
    this.this$0 = cruncher;
    this.originalPosition = originalPosition;
  }

  @Override
  public int hashCode() {
    return this$0.closureHash(originalPosition);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PathCruncher$Closure
        && this$0.closureEquals(originalPosition, ((PathCruncher$Closure) other).originalPosition);
  }
}
