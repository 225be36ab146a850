package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.common.base.Predicate;

/** Accepts a view that supports visual elements and has the given element bound. */
public final class DotsVisualElements$$ExternalSyntheticLambda1 implements Predicate<View> {
  private final VisualElementData veData;

  public DotsVisualElements$$ExternalSyntheticLambda1(VisualElementData veData) {
    this.veData = veData;
  }

  @Override
  public final boolean apply(View view) {
    return view instanceof SupportsVisualElements
        && ((SupportsVisualElements) view).getVisualElementsBridge().matches(veData);
  }
}
