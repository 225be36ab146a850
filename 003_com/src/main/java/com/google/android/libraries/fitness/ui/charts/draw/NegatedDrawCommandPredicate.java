package com.google.android.libraries.fitness.ui.charts.draw;

/**
 * Applies the wrapped {@code DrawCommandPredicate} and negates the result.
 */
public final class NegatedDrawCommandPredicate implements DrawCommandPredicate {
  private final DrawCommandPredicate predicate;

  public NegatedDrawCommandPredicate(DrawCommandPredicate predicate) {
    this.predicate = predicate;
  }

  /**
   * True exactly when the wrapped predicate returns false, for every command.
   */
  @Override
  public boolean apply(DrawCommand drawCommand) {
    return !predicate.apply(drawCommand);
  }
}
