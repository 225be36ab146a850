package com.google.apps.dots.android.modules.map;

import com.google.android.gms.maps.model.Circle;

import java.util.ArrayList;
import java.util.List;

/**
 * Expands the circle once its children are drawn: the parent circle gives way to the children,
 * which are kept so that a later collapse can remove them, then the caller is told.
 */
public final class ExpandableMapCircle$$ExternalSyntheticLambda0
    implements ExpandableMapCircle$OnChildCirclesDrawn {
  public final ExpandableMapCircle mapCircle;
  public final ExpandableMapCircle$OnChildCirclesDrawn onChildCirclesDrawn;

  public ExpandableMapCircle$$ExternalSyntheticLambda0(
      ExpandableMapCircle mapCircle, ExpandableMapCircle$OnChildCirclesDrawn onChildCirclesDrawn) {
    this.mapCircle = mapCircle;
    this.onChildCirclesDrawn = onChildCirclesDrawn;
  }

  @Override
  public final void onChildCirclesDrawn(List childCircles) {
    if (mapCircle.childCircles == null) {
      mapCircle.childCircles = new ArrayList<>();
    }
    for (Object childCircle : childCircles) {
      mapCircle.childCircles.add((Circle) childCircle);
    }
    if (!childCircles.isEmpty() && mapCircle.circle != null) {
      mapCircle.circle.remove();
      mapCircle.circle = null;
    }
    onChildCirclesDrawn.onChildCirclesDrawn(childCircles);
  }
}
