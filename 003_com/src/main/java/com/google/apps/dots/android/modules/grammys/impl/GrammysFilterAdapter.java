/*
 * Binds the dialog fragment's row list to a RecyclerView, reading the list straight from the
 * fragment so it stays in step with what onCreateDialog built. Real rows get a click handler that
 * logs an analytics click, passes the row's cycle index to the fragment's listener and closes the
 * dialog. Blank spacer rows are made inert.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import android.support.v7.widget.RecyclerView$Adapter;
final class GrammysFilterAdapter extends RecyclerView$Adapter<GrammysFilterViewHolder> {
  private final GrammysFilterDialogFragment fragment;

  GrammysFilterAdapter(GrammysFilterDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public GrammysFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.grammys_filter_row, parent, false);
    return new GrammysFilterViewHolder(view);
  }

  @Override
  public void onBindViewHolder(GrammysFilterViewHolder holder, final int position) {
    // Matches getItemCount, which reports no items while the list is null.
    if (fragment.filterDataWithBlankRows == null) {
      return;
    }
    final FilterData data = fragment.filterDataWithBlankRows.get(position);
    final TextView text = (TextView) holder.itemView.findViewById(R.id.filter_text);
    text.setText(data.displayText);

    if (data.cycleIndex >= 0) {
      holder.itemView.setOnClickListener(new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          A2Path myA2Path = A2Elements.create(DotsConstants$ElementType.BUTTON);
          myA2Path.target().setContentId(data.contentId);
          // Subtracts the leading spacer rows so the first real row reports position 0; adapter
          // position 3 becomes 0.
          myA2Path.target().setPositionWithinParent(position - GrammysFilterDialogFragment.NUM_BLANK_ROWS);
          ViewClickEvent a2 = new ViewClickEvent();
          a2.fromViewExtendedByA2Path(view, myA2Path).track(false);
          fragment.listener.onSubcategorySelected(data.cycleIndex);
          fragment.dismiss();
        }
      });
    } else {
      // Holders are recycled, so a blank row may reuse a view that still carries a real row's
      // listener; clearing the listener and the clickable flag stops taps on spacers.
      holder.itemView.setOnClickListener(null);
      holder.itemView.setClickable(false);
    }
  }

  @Override
  public int getItemCount() {
    return fragment.filterDataWithBlankRows == null ? 0 : fragment.filterDataWithBlankRows.size();
  }
}
