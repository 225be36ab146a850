package com.google.apps.dots.android.modules.widgets.recyclerview;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView$ViewHolder;

import java.util.function.Predicate;

/**
 * The lists' default item animator, where chosen view holders crossfade when their item changes:
 * such a holder is not rebound in place but handed a new holder to fade into (for example a
 * placeholder being replaced by the loaded item).
 */
public class NSDefaultItemAnimator extends DefaultItemAnimator {
  /** Picks the old view holders that crossfade on a change; null crossfades none. */
  public Predicate<RecyclerView$ViewHolder> crossfadePredicate;

  @Override
  public boolean canReuseUpdatedViewHolder(RecyclerView$ViewHolder viewHolder) {
    if (crossfadePredicate != null && crossfadePredicate.test(viewHolder)) {
      return false;
    }
    return super.canReuseUpdatedViewHolder(viewHolder);
  }
}
