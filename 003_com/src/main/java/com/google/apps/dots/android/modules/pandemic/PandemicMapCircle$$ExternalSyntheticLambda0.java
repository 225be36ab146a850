package com.google.apps.dots.android.modules.pandemic;

import com.google.android.gms.maps.model.Circle;

import java.util.function.Function;

/**
 * Gives a drawn map circle's region id: each circle's tag is the PandemicMapCircle it was drawn
 * for.
 */
public final class PandemicMapCircle$$ExternalSyntheticLambda0 implements Function {
  public static final PandemicMapCircle$$ExternalSyntheticLambda0 INSTANCE =
      new PandemicMapCircle$$ExternalSyntheticLambda0();

  private PandemicMapCircle$$ExternalSyntheticLambda0() {
  }

  @Override
  public final Object apply(Object circle) {
    return ((PandemicMapCircle) ((Circle) circle).getTag()).region.id_;
  }
}
