package com.google.apps.dots.android.newsstand.readnow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.common.base.Predicate;

/** Finds the visible page's scrolling list (its first recycler view). */
public final class HomeFragmentChromeController$$ExternalSyntheticLambda1 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof RecyclerView;
  }
}
