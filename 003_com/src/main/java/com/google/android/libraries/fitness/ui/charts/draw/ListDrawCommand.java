/*
 * Groups child draw commands so they act as one. apply draws the children in list order. points()
 * and alphaValues() gather the children's animated values into flat lists in the same order, so a
 * single animation pass can drive every child. DO_NOTHING entries are dropped when the list is
 * built, and the child list does not change afterwards.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Set;

/**
 * An implementation of {@link DrawCommand} that knows about nested {@link DrawCommand}
 * instances.
 */
public final class ListDrawCommand implements DrawCommand {

  private final ImmutableList<DrawCommand> commands;

  public ListDrawCommand(Iterable<DrawCommand> commands) {
    // omit DO_NOTHING instances
    ImmutableList.Builder<DrawCommand> builder = new ImmutableList.Builder<DrawCommand>();
    for (DrawCommand command : commands) {
      // This is an identity comparison, so only that exact shared instance is skipped. An empty
      // input yields a list that draws nothing.
      if (command != DrawCommands.DO_NOTHING) {
        builder.add(command);
      }
    }
    this.commands = builder.build();
  }

  @Override
  public void apply(Canvas c) {
    // Order matters here, because clip commands earlier in the list restrict what later children
    // draw.
    for (int i = 0; i < commands.size(); i++) {
      commands.get(i).apply(c);
    }
  }

  @Override
  public ImmutableList<AnimatedPoint> points() {
    // A child with no points adds nothing. For example, a text child followed by a line child
    // gives one point followed by two.
    return ImmutableList.copyOf(
        FluentIterable.concat(
            Iterables.transform(
                commands,
                new Function<DrawCommand, ImmutableList<AnimatedPoint>>() {
                  @Override
                  public ImmutableList<AnimatedPoint> apply(DrawCommand input) {
                    return input.points();
                  }
                })));
  }

  @Override
  public ImmutableList<AnimatedValue> alphaValues() {
    return ImmutableList.copyOf(
        FluentIterable.concat(
            Iterables.transform(
                commands,
                new Function<DrawCommand, ImmutableList<AnimatedValue>>() {
                  @Override
                  public ImmutableList<AnimatedValue> apply(DrawCommand input) {
                    return input.alphaValues();
                  }
                })));
  }

  @Override
  public Iterator<DrawCommand> iterator() {
    // concat chains each child's own iterator, so a nested list yields its leaves while a single
    // command yields itself.
    return FluentIterable.concat(commands).iterator();
  }

  @Override
  public Set<Object> tags() {
    return ImmutableSet.of();
  }
}
