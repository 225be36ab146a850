package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One step of drawing a chart on a canvas. A command iterates over itself and the commands nested
 * in it, and exposes the animated points and alpha values that move it.
 */
public interface DrawCommand extends Iterable<DrawCommand> {
  void apply(Canvas canvas);

  default ImmutableList<AnimatedPoint> points() {
    return ImmutableList.of();
  }

  default ImmutableList<AnimatedValue> alphaValues() {
    return ImmutableList.of();
  }

  default DrawCommand copy() {
    return DrawCommand$_CC.$default$copy$ar$ds();
  }

  default List<DrawCommand> find(DrawCommandPredicate predicate) {
    return DrawCommand$_CC.$default$find(this, predicate);
  }

  default DrawCommand tag(DrawCommand$Tag tag) {
    return DrawCommand$_CC.$default$tag(this, tag);
  }

  default DrawCommand tag(Collection<Object> tags) {
    return DrawCommand$_CC.$default$tag(this, tags);
  }

  default Set tags() {
    return ImmutableSet.of();
  }

  @Override
  default Iterator<DrawCommand> iterator() {
    return Iterators.singletonIterator(this);
  }
}
