/*
 * Wraps another draw command and forwards drawing, points and alpha values to it. It also keeps a
 * mutable tag set and adds helpers that act on all of the delegate's animated values at once.
 * Because a list delegate flattens its children's values, one call here can change springs or
 * alpha for a whole group. Iterating it yields the wrapper itself, not the delegate's children.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.android.libraries.mechanics.Spring;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An implementation of {@link DrawCommand} that knows how to draw other DrawCommands
 * and propagate transformations to nested {@link DrawCommand} instances.
 */
public final class TransformableDrawCommand implements DrawCommand {

  private final DrawCommand delegate;

  /**
   * Created on the first tag call. Until then, tags() returns an empty immutable set.
   */
  private Set<Object> tagSet;

  public TransformableDrawCommand(DrawCommand delegate) {
    this.delegate = delegate;
  }

  @Override
  public void apply(Canvas c) {
    delegate.apply(c);
  }

  @Override
  public ImmutableList<AnimatedPoint> points() {
    return delegate.points();
  }

  @Override
  public ImmutableList<AnimatedValue> alphaValues() {
    return delegate.alphaValues();
  }

  @Override
  public DrawCommand tag(Collection<Object> tags) {
    if (tagSet == null) {
      tagSet = new HashSet<Object>();
    }
    // Tags accumulate across calls, and duplicates collapse in the set. The method returns this,
    // so calls can be chained.
    tagSet.addAll(tags);
    return this;
  }

  @Override
  public Set<Object> tags() {
    // Once created, the returned set is the live mutable field, so callers see tags added later.
    return tagSet != null ? tagSet : ImmutableSet.<Object>of();
  }

  public void setAllPointsDefaultSpring(Spring spring) {
    Iterator<AnimatedPoint> iterator = points().iterator();
    while (iterator.hasNext()) {
      AnimatedPoint point = iterator.next();
      // Both axes of every point get the same spring.
      point.x.setDefaultSpring(spring);
      point.y.setDefaultSpring(spring);
    }
  }

  public void animateToAlpha() {
    ImmutableList<AnimatedValue> peerAlphaValues = alphaValues();
    Iterator<AnimatedValue> iterator = peerAlphaValues.iterator();
    while (iterator.hasNext()) {
      AnimatedValue alpha = iterator.next();
      // Each alpha value, including those of nested commands, is sent to 0 through snapTo.
      alpha.snapTo(0);
    }
  }
  
  public void animateFromAlpha() {
    ImmutableList<AnimatedValue> peerAlphaValues = alphaValues();
    Iterator<AnimatedValue> iterator = peerAlphaValues.iterator();
    while (iterator.hasNext()) {
      AnimatedValue alpha = iterator.next();
      float startAlpha = alpha.get();
      // reset to 0 before snapping back to the current alpha
      alpha.set(0); 
      alpha.snapTo(startAlpha);
    }
  }

  @Override
  public TransformableDrawCommand copy() {
    // Only the delegate is copied; tags set on this wrapper are not carried over to the copy.
    return new TransformableDrawCommand(delegate.copy());
  }

  @Override
  public Iterator<DrawCommand> iterator() {
    return Iterators.<DrawCommand>singletonIterator(this);
  }
}
