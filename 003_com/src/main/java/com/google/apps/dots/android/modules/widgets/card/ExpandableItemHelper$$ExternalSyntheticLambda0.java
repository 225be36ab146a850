package com.google.apps.dots.android.modules.widgets.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.common.base.Predicate;

/** Matches the item view of the recycler view: the ancestor whose parent is the recycler view. */
public final class ExpandableItemHelper$$ExternalSyntheticLambda0 implements Predicate<View> {
  public final RecyclerView recyclerView;

  public ExpandableItemHelper$$ExternalSyntheticLambda0(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final boolean apply(View view) {
    return view != null && view.getParent() == recyclerView;
  }
}
