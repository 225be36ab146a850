package com.google.apps.dots.android.newsstand.edition;

import android.view.View;

import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.common.base.Predicate;

/** Finds the page's collection list: SectionEditionPageChangeListener looks it up in the current page. */
public final /* synthetic */ class SectionEditionPagerController$$ExternalSyntheticLambda0 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof NSRecyclerView;
  }
}
