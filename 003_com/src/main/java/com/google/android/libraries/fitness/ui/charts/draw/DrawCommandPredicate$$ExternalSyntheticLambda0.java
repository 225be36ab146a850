package com.google.android.libraries.fitness.ui.charts.draw;

/** Matches the commands that the given predicate does not match. */
public final class DrawCommandPredicate$$ExternalSyntheticLambda0 implements DrawCommandPredicate {
  private final DrawCommandPredicate predicate;

  public DrawCommandPredicate$$ExternalSyntheticLambda0(DrawCommandPredicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean apply(DrawCommand drawCommand) {
    return !predicate.apply(drawCommand);
  }
}
