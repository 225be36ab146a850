package com.google.apps.dots.android.modules.crossword;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.ViewGroup;

/**
 * View holder for the clue list entries.
 */
final class ClueAdapter$ClueViewHolder extends RecyclerView$ViewHolder {
  /**
   * Takes a ViewGroup because the adapter inflates the clue row as one.
   */
  public ClueAdapter$ClueViewHolder(ViewGroup itemView) {
    super(itemView);
  }
}
