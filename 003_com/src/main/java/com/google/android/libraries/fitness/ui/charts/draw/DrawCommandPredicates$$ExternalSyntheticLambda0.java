package com.google.android.libraries.fitness.ui.charts.draw;

/** Matches the commands that carry a tag: runs {@link DrawCommandPredicates#tag$ar$edu$ar$ds}. */
public final class DrawCommandPredicates$$ExternalSyntheticLambda0 implements DrawCommandPredicate {
  @Override
  public boolean apply(DrawCommand drawCommand) {
    return DrawCommandPredicates.tag$ar$edu$ar$ds().apply(drawCommand);
  }
}
