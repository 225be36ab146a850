package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.common.base.Predicate;

/** Accepts a view that supports visual elements. */
public final class DotsVisualElements$$ExternalSyntheticLambda0 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof SupportsVisualElements;
  }
}
