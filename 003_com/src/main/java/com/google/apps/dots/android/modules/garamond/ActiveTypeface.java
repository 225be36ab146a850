/*
 * Pairs one typeface's pending load with the list of views currently showing it, stored per ID by
 * the typeface store.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

final class ActiveTypeface {
    final List activeViews;
    final ListenableFuture typefaceFuture;

    public ActiveTypeface(ListenableFuture typefaceFuture, List activeViews) {
        this.typefaceFuture = typefaceFuture;
        this.activeViews = activeViews;
    }
}
