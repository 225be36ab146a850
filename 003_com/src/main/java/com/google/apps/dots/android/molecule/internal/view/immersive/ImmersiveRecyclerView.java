/*
 * Signals through allItemsReadyFuture once every adapter item is attached and each article text
 * view among them has been laid out. Each non-null setAdapter clears the child-attach listeners
 * and installs a new future and a new listener. When a Block child attaches and the child count
 * equals the adapter's item count, the listener builds one future per ArticleTextContentView
 * child. It completes allItemsReadyFuture when all of those futures succeed.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.apps.dots.android.molecule.internal.view.ArticleTextContentView;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.MoleculeRecyclerView;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView$2;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.widget.RecyclerView$Adapter;
public final class ImmersiveRecyclerView extends MoleculeRecyclerView {
  private RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener;
  /**
   * Each non-null setAdapter replaces this with a new future; a null adapter leaves the previous
   * one in place.
   */
  public SettableFuture<Void> allItemsReadyFuture;

  @Override
  public final void setAdapter(final RecyclerView$Adapter adapter) {
    super.setAdapter(adapter);
    // This clears every child-attach listener on the view, including any added elsewhere, before
    // the new one is registered.
    clearOnChildAttachStateChangeListeners();
    if (adapter == null) {
      return;
    }
    this.allItemsReadyFuture = SettableFuture.create();
    onChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public final void onChildViewAttachedToWindow(View child) {
        // The check runs on every Block attach, so after all items are attached, any later attach
        // builds the list again and calls set on the same future again.
        if ((child instanceof Block)
            && getChildCount() == getAdapter().getItemCount()) {
          List<ListenableFuture<Void>> textViewFutures = new ArrayList<>();
          for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ArticleTextContentView) {
              MoleculeTextView textView =
                  ((ArticleTextContentView) getChildAt(i)).getTextView();
              // A text view that is missing, has empty text or is already laid out counts as ready
              // at once; only non-empty text that is not yet laid out waits on a global layout
              // listener.
              ListenableFuture<Void> textViewFuture = Futures.immediateFuture(null);
              if (textView != null) {
                if (textView.getText() != null && textView.getText().length() != 0 && !ViewCompat.isLaidOut(textView)) {
                  textViewFuture = SettableFuture.create();
                  textView.getViewTreeObserver()
                      .addOnGlobalLayoutListener(
                          new MoleculeTextView$2(textView, (SettableFuture) textViewFuture));
                }
              }
              textViewFutures.add(textViewFuture);
            }
          }
          // With no article text children the list is empty and allAsList completes at once, so
          // the future is set right away. If any text future fails, allItemsReadyFuture stays
          // unset.
          Futures.addCallback(Futures.allAsList(textViewFutures), new FutureCallback<List<Void>>() {
            @Override
            public void onSuccess(List<Void> allTextViewsLaidOut) {
              allItemsReadyFuture.set(null);
            }

            @Override
            public void onFailure(Throwable t) {}
          }, DirectExecutor.INSTANCE);
        }
      }

      @Override
      public final void onChildViewDetachedFromWindow(View view) {}
    };
    addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
  }

  public ImmersiveRecyclerView(Context context) {
    super(context);
  }
}
