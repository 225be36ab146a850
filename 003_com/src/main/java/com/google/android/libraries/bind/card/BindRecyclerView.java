package com.google.android.libraries.bind.card;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/** A RecyclerView for bound cards. */
public class BindRecyclerView extends RecyclerView {
  /** Told of any change of the adapter's items, whatever its kind. */
  public abstract static class BindAdapterObserver extends RecyclerView$AdapterDataObserver {
    @Override
    public abstract void onChanged();

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
      onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
      onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
      onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      onChanged();
    }
  }

  public BindRecyclerView(Context context) {
    this(context, null);
  }

  public BindRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BindRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The screenful a card is on in the vertical BindRecyclerView holding it, counting from 0: its
   * top divided by the list's height. Null when it is in no such list.
   */
  public static Integer getVerticalPageNumber(View view) {
    View child = view;
    ViewParent parent = view.getParent();
    while (parent != null && !(parent instanceof BindRecyclerView)) {
      child = parent instanceof View ? (View) parent : null;
      parent = parent.getParent();
    }
    if (parent == null || child == null) {
      return null;
    }
    BindRecyclerView list = (BindRecyclerView) parent;
    int height = list.getHeight();
    if (height <= 0) {
      return 0;
    }
    return Math.max(0, list.computeVerticalScrollOffset() + child.getTop()) / height;
  }
}
