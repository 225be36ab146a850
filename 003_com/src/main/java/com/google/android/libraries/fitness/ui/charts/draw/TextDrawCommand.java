/*
 * Draws a string at an animatable position with an animatable alpha. The constructor copies the
 * Paint and turns its alpha into a 0..1 value. Animation code moves the single point from points()
 * and fades the value from alphaValues(), and apply reads both on every draw. copy freezes the
 * current position and alpha into a new command.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link DrawCommand} that knows how to draw text. */
public final class TextDrawCommand implements DrawCommand {

  private final AnimatedPoint position;
  private final String str;
  private final Paint paint;
  private final AnimatedValue paintAlpha;

  public TextDrawCommand(String str, float x, float y, Paint paint) {
    this.str = str;
    this.position = new AnimatedPoint(x, y);
    this.paint = new Paint(paint);
    paintAlpha =
        (AnimatedValue)
            AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE)
                .set(paint.getAlpha() / 255f);
  }

  @Override
  public void apply(Canvas c) {
    // The animated fraction is written back into the private Paint copy before drawing; for
    // example, 0.2 gives alpha 51.
    paint.setAlpha((int) (paintAlpha.get() * 255));
    c.drawText(str, position.x.get(), position.y.get(), paint);
  }

  @Override
  public ImmutableList<AnimatedPoint> points() {
    return ImmutableList.of(position);
  }

  @Override
  public ImmutableList<AnimatedValue> alphaValues() {
    return ImmutableList.<AnimatedValue>of(paintAlpha);
  }

  @Override
  public DrawCommand copy() {
    // This is done first so that the new command's constructor reads the current alpha rather than
    // the value set at the last draw.
    paint.setAlpha((int) (paintAlpha.get() * 255));
    return new TextDrawCommand(str, position.x.get(), position.y.get(), paint);
  }

  @Override
  public Iterator<DrawCommand> iterator() {
    return Iterators.singletonIterator(this);
  }

  @Override
  public Set<Object> tags() {
    return ImmutableSet.of();
  }
}
