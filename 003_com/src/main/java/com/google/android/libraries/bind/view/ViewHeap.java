package com.google.android.libraries.bind.view;

import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.content.Context;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.util.Provider;

/**
 * Hands out views by layout: one given back for reuse if it has that layout, else one from its
 * pool, else a newly inflated one. Views it makes carry their layout in their tag.
 */
public class ViewHeap {
  private final Context context;
  private final Provider<? extends RecyclerView$RecycledViewPool> poolProvider;
  private RecyclerView$RecycledViewPool pool;

  public ViewHeap(Context context, Provider<? extends RecyclerView$RecycledViewPool> poolProvider) {
    this.context = context;
    this.poolProvider = poolProvider;
  }

  public final synchronized RecyclerView$RecycledViewPool pool() {
    if (pool == null) {
      pool = poolProvider.get();
    }
    return pool;
  }

  public final View get(int layoutResId, View reuseView, ViewGroup.LayoutParams params) {
    View view = null;
    if (reuseView != null && Integer.valueOf(layoutResId).equals(reuseView.getTag(layoutResId))) {
      view = reuseView;
    } else {
      RecyclerView$ViewHolder holder = pool().getRecycledView(layoutResId);
      if (holder != null) {
        view = holder.itemView;
      }
    }
    if (view == null) {
      view = LayoutInflater.from(context).inflate(layoutResId, null, false);
      view.setTag(layoutResId, layoutResId);
    }
    if (params != null) {
      view.setLayoutParams(params);
    }
    return view;
  }

  /** Gives a view back to the pool. */
  public final void recycle(View view, int layoutResId) {
    pool().putRecycledView(new BindViewHolder(view, layoutResId));
  }

  public final void clearHeap() {
    pool().clear();
  }
}
