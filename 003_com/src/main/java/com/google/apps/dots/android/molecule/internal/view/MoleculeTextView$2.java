package com.google.apps.dots.android.molecule.internal.view;

import android.view.ViewTreeObserver;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Completes a future at the text view's first global layout (ImmersiveRecyclerView waits on it
 * until every text block is laid out), then stops listening.
 */
public final class MoleculeTextView$2 implements ViewTreeObserver.OnGlobalLayoutListener {
  private final MoleculeTextView textView;
  private final SettableFuture<Void> laidOutFuture;

  public MoleculeTextView$2(MoleculeTextView textView, SettableFuture<Void> laidOutFuture) {
    this.textView = textView;
    this.laidOutFuture = laidOutFuture;
  }

  @Override
  public final void onGlobalLayout() {
    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    laidOutFuture.set(null);
  }
}
