/*
 * Bare holder for one team item in the horizontal teams list; it keeps no state beyond its view.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Generic view holder for items. */
final class TeamItemViewHolder extends RecyclerView.ViewHolder {
  TeamItemViewHolder(View itemView) {
    super(itemView);
  }
}
