/*
 * Wraps a timeline item view in a RecyclerView holder, adding no fields or behavior.
 */
package com.google.apps.dots.android.modules.widgets.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class TimelineItemViewHolder extends RecyclerView.ViewHolder {
  public TimelineItemViewHolder(View view) {
    super(view);
  }
}
