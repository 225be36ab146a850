/*
 * RecyclerView adapter that lists crossword clues from a list of CrosswordItem protos.
 * onCreateViewHolder inflates a clue row, and onBindViewHolder fills that row's text view with the
 * item's display number and clue text. The separator between them is placed according to whether
 * the locale is right-to-left.
 */
package com.google.apps.dots.android.modules.crossword;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;

import java.util.List;

public final class ClueAdapter extends RecyclerView$Adapter {
  /**
   * Held as passed in; getItemCount and onBindViewHolder read it directly, so an adapter position
   * maps straight to a list index.
   */
  private final List<DotsCrosswords$CrosswordItem> clues;

  public ClueAdapter(List<DotsCrosswords$CrosswordItem> clues) {
    this.clues = clues;
  }

  @Override
  public int getItemCount() {
    return clues.size();
  }

  @Override
  public void onBindViewHolder(final RecyclerView$ViewHolder holder, int position) {
    TextView view = (TextView) holder.itemView.findViewById(R.id.crossword_clue_text);
    DotsCrosswords$CrosswordItem item = clues.get(position);
    String numberString = "";
    // For right-to-left locales the separator goes before the number. For example, display number
    // 12 with clue "Cat" yields " .12Cat" in that case and "12. Cat" otherwise.
    if (NSInject.get(AndroidUtil.class).isLocaleRtl()) {
      numberString = " ." + item.displayNumber_;
    } else {
      numberString = item.displayNumber_ + ". ";
    }
    view.setText(numberString + item.clue_);
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches rows itself. The layout's
    // root must be a ViewGroup for the cast and the holder constructor.
    ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(
        R.layout.crossword_clue, parent, false);
    ClueAdapter$ClueViewHolder holder = new ClueAdapter$ClueViewHolder(itemView);
    return holder;
  }
}
