/*
 * Ties a RecyclerView's adapter to its window attachment through one listener: the adapter is set
 * on each attach and cleared to null on each detach.
 */
package com.google.android.libraries.onegoogle.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.View;

/** Gives a RecyclerView its adapter only while it is attached, so the adapter can observe then. */
public final class RecyclerViewHelper {
  private RecyclerViewHelper() {}

  public static void setAdapterOnAttach(RecyclerView recyclerView, RecyclerView$Adapter adapter) {
    View.OnAttachStateChangeListener listener =
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View view) {
            recyclerView.setAdapter(adapter);
          }

          @Override
          public void onViewDetachedFromWindow(View view) {
            recyclerView.setAdapter(null);
          }
        };
    recyclerView.addOnAttachStateChangeListener(listener);
    // An already attached view gets no attach event, so the listener's attach branch is run by
    // hand to set the adapter now.
    if (recyclerView.isAttachedToWindow()) {
      listener.onViewAttachedToWindow(recyclerView);
    }
  }
}
