/*
 * Bare holder for one filter row view; the adapter looks up its text.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class GrammysFilterViewHolder extends RecyclerView.ViewHolder {
  GrammysFilterViewHolder(View view) {
    super(view);
  }
}
