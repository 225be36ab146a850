package com.google.apps.dots.android.modules.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A map circle that is either shown collapsed as one parent circle or expanded into its child
 * circles. When {@code shouldExpand} returns true, the child circles are drawn.
 */
public abstract class ExpandableMapCircle {

  public final Context context;
  public List<Circle> childCircles;
  public Circle circle;

  public ExpandableMapCircle(Context context) {
    this.context = context;
  }

  /**
   * Draws the circle to display instead of the child circles when collapsed.
   */
  protected abstract Circle drawCircle(GoogleMap googleMap);

  /**
   * Draws the child circles, for display when expanded.
   */
  protected abstract void drawChildCirclesAsync(GoogleMap googleMap, AsyncScope asyncScope,
      ExpandableMapCircle$OnChildCirclesDrawn onChildCirclesDrawn);

  /**
   * Whether to expand this circle into its child circles.
   */
  protected abstract boolean shouldExpand();

  /**
   * Never returns null: before any children are drawn this returns an empty immutable list, and
   * afterwards the live mutable list.
   */
  public final List<Circle> getChildCircles() {
    if (childCircles != null) {
      return childCircles;
    } else {
      return ImmutableList.of();
    }
  }

  /**
   * Collapses this circle, removing any child circles and drawing the parent circle if needed.
   */
  public final void collapseIfNeeded(GoogleMap googleMap) {
    // Each child is removed from the map before the list is cleared, so no drawn circle is left
    // without a reference that could remove it.
    if (childCircles != null) {
      for (Circle circle : childCircles) {
        circle.remove();
      }
      childCircles.clear();
    }

    // The parent circle is drawn at most once. Repeated collapses reuse the existing one.
    if (circle == null) {
      circle = drawCircle(googleMap);
    }
  }

  /**
   * Draws this circle's children if it should be expanded.
   */
  public final void fetchChildrenAndExpandIfNeeded(GoogleMap googleMap, AsyncScope asyncScope,
      ExpandableMapCircle$OnChildCirclesDrawn onChildCirclesDrawn) {
    // When this is false nothing is drawn and the callback is never invoked.
    if (shouldExpand()) {
      drawChildCirclesAsync(googleMap, asyncScope,
          new ExpandableMapCircle$$ExternalSyntheticLambda0(this, onChildCirclesDrawn));
    }
  }
}
