/*
 * Shows FilterDialogFragment's filterItemsWithBlankRows as text rows, all inflated from one layout
 * with no view types. The count and each row come from the fragment's list whenever RecyclerView
 * asks.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * Binds the fragment's list with its blank rows, reading the fragment's fields at bind time. A row
 * with text is clickable (FilterItemClickListener); the blank rows are not.
 */
public final class FilterDialogAdapter extends RecyclerView$Adapter<RecyclerView$ViewHolder> {
  public final FilterDialogFragment fragment;

  public FilterDialogAdapter(FilterDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.grammys_filter_row, parent, false);
    // An anonymous subclass, because the base holder class is abstract; the row's views are
    // reached through itemView.
    return new RecyclerView$ViewHolder(view) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    FilterItem item = fragment.filterItemsWithBlankRows.get(position);
    ((TextView) holder.itemView.findViewById(R.id.filter_text)).setText(item.optDisplayText());
    // A null text marks a blank row, and its old listener is removed. Without this, a recycled
    // holder could keep the listener of an earlier text row.
    holder.itemView.setOnClickListener(item.optDisplayText() == null ? null
        : SafeOnClickListener.from(new FilterItemClickListener(this, item, position)));
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so the adapter can exist before the fragment fills the
    // list.
    return fragment.filterItemsWithBlankRows == null ? 0 : fragment.filterItemsWithBlankRows.size();
  }
}
