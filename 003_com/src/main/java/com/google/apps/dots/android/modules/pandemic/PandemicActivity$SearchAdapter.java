/*
 * Binds each search result to a plain text row and turns a tap into a map selection.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;

import java.util.List;

/**
 * The search results: one row per region, its name; a tapped row closes the search and selects
 * the region on the map.
 */
public final class PandemicActivity$SearchAdapter extends RecyclerView$Adapter<RecyclerView$ViewHolder> {
  private final PandemicActivity activity;
  /**
   * The list is held as given, not copied, and is expected to hold ClientCovidRegion items.
   */
  private final List results;

  public PandemicActivity$SearchAdapter(PandemicActivity activity, List results) {
    this.activity = activity;
    this.results = results;
  }

  @Override
  public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A bare TextView suffices; the anonymous subclass is needed because ViewHolder is abstract.
    return new RecyclerView$ViewHolder(new TextView(parent.getContext())) {};
  }

  @Override
  public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    CovidClient$ClientCovidRegion region = (CovidClient$ClientCovidRegion) results.get(position);
    TextView row = (TextView) holder.itemView;
    row.setText(region.name_);
    // The listener is set on every bind, so a recycled row always selects the region it currently
    // shows.
    row.setOnClickListener(
        view -> {
          // The search closes first so that the map's region listener, which checks isSearchOpen,
          // sees it closed and half-expands the sheet.
          activity.closeSearch();
          activity.pandemicMap.selectRegion(region, true, true);
        });
  }

  @Override
  public final int getItemCount() {
    // An empty list shows no rows.
    return results.size();
  }
}
